/*
 * Supplies CreationExtras for a lazily built view model: extras from the caller's producer win,
 * then the owner's default extras, and empty extras last.
 */
package com.netease.kol.fragment.submitwork

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * viewModels().extrasProducer默认额外提供
 *
 * @param extrasProducer 额外提供
 * @param ownerDelegate 代理对象
 */
class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        // A missing producer and a producer that returns null both fall through to the owner.
        if (extrasProducer != null) {
            val extras = extrasProducer.invoke()
            if (extras != null) {
                return extras
            }
        }
        // The lazy owner is read only on this fallback path, after the producer gave nothing.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras ?: CreationExtras.Empty
        } else {
            CreationExtras.Empty
        }
    }
}
