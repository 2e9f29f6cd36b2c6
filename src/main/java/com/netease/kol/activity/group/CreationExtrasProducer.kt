/*
 * Supplies the CreationExtras used to build a ViewModel, preferring the caller's producer and
 * otherwise using the activity's defaults.
 */
package com.netease.kol.activity.group

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.functions.Function0

import kotlin.jvm.internal.Lambda

class CreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity
) : Lambda<CreationExtras>(0),
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // If the producer is null or returns null, the activity's default extras are used.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
