/*
 * Returns the activity's default ViewModelProvider.Factory on every call, so the factory is read
 * only when a ViewModel is requested.
 */
package com.netease.kolcommunity.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class CommunityPostDetailActivityViewModelsDefault4(
    private val activity: ComponentActivity
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
