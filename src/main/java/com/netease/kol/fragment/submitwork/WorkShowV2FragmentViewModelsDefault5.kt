/*
 * Selects the ViewModelProvider.Factory from the owner when it exposes a default one, otherwise
 * from the fragment.
 */
package com.netease.kol.fragment.submitwork

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner


class WorkShowV2FragmentViewModelsDefault5(
	private val fragment: Fragment,
	private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
	override fun invoke(): ViewModelProvider.Factory {
		((ownerDelegate.value as? HasDefaultViewModelProviderFactory)
			?.defaultViewModelProviderFactory) ?.let { return it }
		// Fallback for owners that do not implement HasDefaultViewModelProviderFactory.
		return fragment.defaultViewModelProviderFactory
	}
}
