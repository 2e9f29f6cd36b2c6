package com.netease.kol.activity.group

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    /**
     * Read on every call instead of stored, so each use gets the activity's current store.
     */
    override fun invoke() = activity.viewModelStore
}
