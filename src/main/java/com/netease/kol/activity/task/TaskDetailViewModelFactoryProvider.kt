/*
 * Supplies the activity's default ViewModelProvider.Factory each time it is invoked.
 */
package com.netease.kol.activity.task

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class TaskDetailViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
