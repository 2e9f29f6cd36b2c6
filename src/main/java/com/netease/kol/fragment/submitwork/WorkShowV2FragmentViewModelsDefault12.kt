/*
 * Calls the wrapped producer on each invocation and casts its result to ViewModelStoreOwner.
 */
package com.netease.kol.fragment.submitwork

import androidx.lifecycle.ViewModelStoreOwner


class WorkShowV2FragmentViewModelsDefault12(
	private val ownerProducer: Function0<Any>
) : Function0<ViewModelStoreOwner> {
	override fun invoke(): ViewModelStoreOwner {
		// A result that is not a ViewModelStoreOwner makes this cast throw ClassCastException.
		return (ownerProducer.invoke()) as ViewModelStoreOwner
	}
}
