/*
 * Returns the activity's defaultViewModelProviderFactory, read afresh each time it is invoked.
 */
package com.netease.kol.activity.applypaper

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProducer2(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
