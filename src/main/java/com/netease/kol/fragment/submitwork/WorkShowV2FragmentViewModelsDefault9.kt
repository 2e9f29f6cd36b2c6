/*
 * Chooses CreationExtras: extras from the optional producer win, then the owner's defaults, and
 * otherwise an empty set.
 */
package com.netease.kol.fragment.submitwork

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras


class WorkShowV2FragmentViewModelsDefault9(
	private val extrasProducer: Function0<CreationExtras>?,
	private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
	override fun invoke(): CreationExtras {
		// The owner delegate is read only if the producer is null or returns null.
		extrasProducer?.invoke()?.let { return it }
		// CreationExtras.Empty is returned when the owner has no default provider factory.
		return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
			?.defaultViewModelCreationExtras ?: CreationExtras.Empty
	}
}
