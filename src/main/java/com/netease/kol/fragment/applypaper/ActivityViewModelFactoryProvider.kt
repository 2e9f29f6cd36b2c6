/*
 * Returns the host activity's default ViewModel factory, so ViewModels requested through the
 * fragment are built the way the activity builds them.
 */
package com.netease.kol.fragment.applypaper

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ActivityViewModelFactoryProvider(val fragment: Fragment) : Lambda<ViewModelProvider.Factory>(0),
        () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Looked up on each call, so it must run while the fragment is attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
