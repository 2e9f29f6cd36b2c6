/*
 * Picks the ViewModelProvider.Factory for a lazily resolved owner, preferring the owner's own
 * default factory and using the fragment's default otherwise.
 */
package com.netease.kol.fragment.submitwork

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * viewModels().defaultViewModelProviderFactory默认视图模型提供者工厂提供
 *
 * @param fragment 所属 fragment
 * @param ownerDelegate 代理对象
 */
class ViewModelFactoryProvider(
    private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // An owner without a default factory, or one whose factory is null, falls back to the
        // fragment's factory.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
