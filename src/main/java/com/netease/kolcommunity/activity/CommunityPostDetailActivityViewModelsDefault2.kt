/*
 * Returns the activity's ViewModelStore on each call, so ViewModels are kept in the activity's own
 * store.
 */
package com.netease.kolcommunity.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class CommunityPostDetailActivityViewModelsDefault2(
    private val activity: ComponentActivity
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
