/*
 * Supplies the activity's default ViewModelProvider factory, reading it from the activity on every
 * call.
 */
package com.netease.kol.activity.applypaper

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
