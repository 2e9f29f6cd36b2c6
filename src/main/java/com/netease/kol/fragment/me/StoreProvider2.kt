package com.netease.kol.fragment.me

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.netease.ntunisdk.ngplugin.common.ImageProxyCallbacks

class StoreProvider2(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // Passes the Lazy itself, so the owner is not resolved by this line.
        return ImageProxyCallbacks.getValue(
            ownerDelegate,
            "owner.viewModelStore"
        )
    }
}
