/*
 * Supplies the ViewModelStore of a lazily resolved owner, reading the lazy value on each call so
 * the owner is created at first use.
 */
package com.netease.kol.fragment.submitwork

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * viewModels().storeProducer存储提供
 *
 * @param ownerDelegate 代理对象
 */
class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner = ownerDelegate.value
        return owner.viewModelStore
    }
}
