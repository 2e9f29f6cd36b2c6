/*
 * Function object returning the activity's default view-model factory, read on each call rather
 * than captured at construction.
 */
package com.netease.kol.activity.creative

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class DefaultViewModelFactoryProducer(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {

    override fun invoke() = activity.defaultViewModelProviderFactory
}
