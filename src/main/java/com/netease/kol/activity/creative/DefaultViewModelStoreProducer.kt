/*
 * Function object returning the activity's view-model store, read anew on each call.
 */
package com.netease.kol.activity.creative

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class DefaultViewModelStoreProducer(private val activity: ComponentActivity) : Function0<ViewModelStore> {

    override fun invoke() = activity.viewModelStore
}
