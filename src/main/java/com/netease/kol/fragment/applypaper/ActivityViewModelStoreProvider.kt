/*
 * Gives the host activity's ViewModelStore, so ViewModels fetched with it are shared with the
 * activity and its other fragments.
 */
package com.netease.kol.fragment.applypaper

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreProvider(val fragment: Fragment) : Lambda<ViewModelStore>(0),
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Must run while attached; requireActivity throws otherwise.
        return fragment.requireActivity().viewModelStore
    }
}
