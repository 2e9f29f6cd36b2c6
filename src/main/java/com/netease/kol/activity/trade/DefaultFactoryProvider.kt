/*
 * Hands out the activity's default ViewModel factory, read from the activity on each call rather
 * than captured at construction.
 */
package com.netease.kol.activity.trade

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
