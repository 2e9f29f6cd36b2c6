/*
 * Always returns the fragment it was built with, as the ViewModel owner source.
 */
package com.netease.kol.view.dialog

import androidx.fragment.app.Fragment

class ViewModelOwnerProducer(
    private val fragment: Fragment
) : Function0<Fragment> {

    override fun invoke(): Fragment = fragment
}
