/*
 * Supplies a ViewModel factory by returning the activity's default factory each time it is
 * invoked.
 */
package com.netease.kol.activity.group

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
