/*
 * Yields the activity's default ViewModel provider factory, reading it from the activity each time
 * it is invoked.
 */
package com.netease.kol.activity.trade

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider2(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
