/*
 * Lazily supplies the activity's default ViewModelProvider.Factory, reading it from the activity
 * each time it is invoked rather than when constructed.
 */
package com.netease.kol.activity.group

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0

import kotlin.jvm.internal.Lambda

class DefaultViewModelFactoryProducer(private val activity: ComponentActivity) :
    Lambda<ViewModelProvider.Factory>(0),
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
