/*
 * Returns the ViewModelStore of the owner behind the lazy delegate, resolving that owner on first
 * access.
 */
package com.netease.kol.fragment.submitwork

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner


class WorkShowV2FragmentViewModelsDefault8(
	private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
	override fun invoke(): ViewModelStore {
		return ownerDelegate.value.viewModelStore
	}
}
