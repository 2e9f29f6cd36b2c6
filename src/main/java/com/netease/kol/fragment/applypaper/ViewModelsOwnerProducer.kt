/*
 * Forwards each call to the given owner producer, calling it afresh every time rather than
 * caching.
 */
package com.netease.kol.fragment.applypaper

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
