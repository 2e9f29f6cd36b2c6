/*
 * Returns the producer's creation extras if a producer was supplied. With a null producer it
 * returns the activity's defaultViewModelCreationExtras.
 */
package com.netease.kol.activity.applypaper

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelExtrasProducer2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
