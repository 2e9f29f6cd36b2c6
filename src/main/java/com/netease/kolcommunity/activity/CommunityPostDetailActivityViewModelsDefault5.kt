/*
 * Hands back the activity's own ViewModelStore each time, keeping created ViewModels scoped to
 * this activity.
 */
package com.netease.kolcommunity.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class CommunityPostDetailActivityViewModelsDefault5(
    private val activity: ComponentActivity
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
