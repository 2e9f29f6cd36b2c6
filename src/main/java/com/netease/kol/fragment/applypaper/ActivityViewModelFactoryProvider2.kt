/*
 * Hands out the default ViewModelProvider.Factory of the fragment's activity for activity-scoped
 * ViewModels.
 */
package com.netease.kol.fragment.applypaper

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ActivityViewModelFactoryProvider2(val fragment: Fragment) : Lambda<ViewModelProvider.Factory>(0),
        () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws via requireActivity if called while the fragment has no host activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
