/*
 * Lazily supplies the activity's ViewModelStore, so ViewModels obtained through it are kept in the
 * store owned by that activity.
 */
package com.netease.kol.activity.group

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.functions.Function0

import kotlin.jvm.internal.Lambda

class ViewModelStoreProducer(private val activity: ComponentActivity) :
    Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
