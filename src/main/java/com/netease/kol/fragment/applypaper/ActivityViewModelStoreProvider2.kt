/*
 * Returns the activity's ViewModelStore, so the ViewModel is kept in the activity's store rather
 * than the fragment's.
 */
package com.netease.kol.fragment.applypaper

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreProvider2(val fragment: Fragment) : Lambda<ViewModelStore>(0),
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // requireActivity throws when no activity is attached.
        return fragment.requireActivity().viewModelStore
    }
}
