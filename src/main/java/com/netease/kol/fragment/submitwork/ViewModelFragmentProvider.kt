/*
 * Returns the fragment it was built with on every call, as a fixed fragment supplier.
 */
package com.netease.kol.fragment.submitwork

import androidx.fragment.app.Fragment

/**
 * viewModels().fragment提供
 *
 * @param fragment 所属 fragment
 */
class ViewModelFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
