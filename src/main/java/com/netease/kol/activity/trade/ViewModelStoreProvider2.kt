package com.netease.kol.activity.trade

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the activity's ViewModelStore when invoked, tying created ViewModels to the activity's
 * lifetime.
 */
class ViewModelStoreProvider2(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
