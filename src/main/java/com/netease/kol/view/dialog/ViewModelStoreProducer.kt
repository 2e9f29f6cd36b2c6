package com.netease.kol.view.dialog

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.netease.ntunisdk.ngplugin.common.ImageProxyCallbacks

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {

    /**
     * The owner is passed as a Lazy, so it is not resolved when this producer is built.
     */
    override fun invoke(): ViewModelStore =
        ImageProxyCallbacks.requireViewModelStore(ownerDelegate, "owner.viewModelStore")
}
