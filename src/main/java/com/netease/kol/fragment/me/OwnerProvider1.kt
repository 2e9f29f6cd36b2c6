/*
 * Casts the producer's result to ViewModelStoreOwner, so any other type throws ClassCastException
 * on invoke.
 */
package com.netease.kol.fragment.me

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider1(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
