/*
 * Turns an untyped owner supplier into a ViewModelStoreOwner supplier by casting its result, which
 * throws if the value is null or not an owner.
 */
package com.netease.kol.fragment.submitwork

import androidx.lifecycle.ViewModelStoreOwner

/**
 * viewModels().ownerProducer所有者提供
 *
 * @param ownerProducer 所有者提供者
 */
class ViewModelOwnerProducer(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
