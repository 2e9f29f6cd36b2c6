/*
 * Yields the hosting activity's default view-model factory when invoked; requireActivity throws if
 * the fragment is not attached.
 */
package com.netease.kol.view.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
