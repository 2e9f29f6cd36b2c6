/*
 * Produces CreationExtras for ViewModel creation: a given producer's non-null result wins, while a
 * null producer or a null result falls back to the activity's default extras.
 */
package com.netease.kolcommunity.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CommunityPostDetailActivityViewModelsDefault3(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
