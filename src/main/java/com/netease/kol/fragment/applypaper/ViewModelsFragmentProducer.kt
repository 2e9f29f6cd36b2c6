/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.netease.kol.fragment.applypaper

import androidx.fragment.app.Fragment

class ViewModelsFragmentProducer(
    private val thisViewModels: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
