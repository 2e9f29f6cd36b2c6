/*
 * Supplies CreationExtras for a view model lookup, preferring an explicit producer and otherwise
 * falling back to the defaults of a lazily resolved owner.
 */
package com.netease.kol.fragment.me

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProvider1(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The order is the producer's result if a producer is given, then the owner's defaults if
        // it implements HasDefaultViewModelProviderFactory, then Empty; the lazy owner is read
        // only when the producer is null.
        return extrasProducer?.invoke() ?: (
                (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
                )
    }
}
