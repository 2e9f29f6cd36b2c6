/*
 * Returns the activity's default ViewModel factory each time it is invoked, for callers that ask
 * for a ViewModelProvider.Factory lazily.
 */
package com.netease.kolcommunity.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class CommunityPostDetailActivityViewModelsDefault1(
    private val activity: ComponentActivity
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
