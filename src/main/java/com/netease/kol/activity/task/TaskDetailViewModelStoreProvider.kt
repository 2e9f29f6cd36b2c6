/*
 * Supplies the activity's ViewModelStore whenever it is invoked.
 */
package com.netease.kol.activity.task

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class TaskDetailViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
