/*
 * Supplies CreationExtras for a lazily created ViewModel. It tries the caller's producer first,
 * then the owner's default extras, and finally empty extras.
 */
package com.netease.kol.view.dialog

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        var creationExtras: CreationExtras?
        if (producer != null) {
            creationExtras = producer()
            if (creationExtras != null) {
                return creationExtras
            }
        }
        // Falls back to the owner's default extras, then to empty extras
        val owner = ownerDelegate.value
        creationExtras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            null
        }
        return creationExtras ?: CreationExtras.Empty
    }
}
