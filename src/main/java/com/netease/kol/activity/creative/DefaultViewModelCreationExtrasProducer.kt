/*
 * Function object that supplies the creation extras used when building view models for an
 * activity.
 */
package com.netease.kol.activity.creative

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class DefaultViewModelCreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {

    /**
     * Falls back to the activity's default extras only when no producer was given.
     */
    override fun invoke() = this.extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
