/*
 * Supplies ViewModel creation extras: it calls the given producer when there is one, and otherwise
 * falls back to the activity's default extras.
 */
package com.netease.kol.activity.group

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
