package com.netease.kol.fragment.submitwork

import androidx.lifecycle.ViewModelStore

import com.netease.ntunisdk.ngplugin.common.Function0
import com.netease.ntunisdk.ngplugin.common.ImageProxyCallbacks
import com.netease.ntunisdk.ngplugin.common.ValueHolder
import androidx.lifecycle.ViewModelStoreOwner

class WorkShowV2FragmentViewModelsDefault3(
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
