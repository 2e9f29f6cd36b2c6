/*
 * Casts whatever the wrapped producer returns to ViewModelStoreOwner, and any other type throws
 * ClassCastException.
 */
package com.netease.kol.view.dialog

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: Function0<Any>
) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
