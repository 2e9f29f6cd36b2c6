/*
 * Supplies the activity's ViewModelStore, read from the activity on every call.
 */
package com.netease.kol.activity.applypaper

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
