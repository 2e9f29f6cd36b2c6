package com.netease.kol.fragment.submitwork

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import com.netease.ntunisdk.ngplugin.common.Function0
import com.netease.ntunisdk.ngplugin.common.ImageProxyCallbacks
import com.netease.ntunisdk.ngplugin.common.ValueHolder

class WorkShowV2FragmentViewModelsDefault8(
	private val ownerDelegate: ValueHolder<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
	/**
	 * Reads the store through ownerDelegate on every call. Nothing is cached here, so the current
	 * owner is always used.
	 */
	override fun invoke(): ViewModelStore {
		return ImageProxyCallbacks.requireViewModelStore(ownerDelegate, "owner.viewModelStore")
	}
}
