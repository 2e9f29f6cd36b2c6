/*
 * Injects WeChatCopyFragment: the Provider saved by create is resolved each time injectMembers
 * runs, and the injector is assigned via DaggerFragment's setter.
 */
package com.netease.kol.fragment;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class WeChatCopyFragment_MembersInjector implements MembersInjector<WeChatCopyFragment> {
    /**
     * Deferred until injection; sharing depends on the provider's binding.
     */
    private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

    public WeChatCopyFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> provider) {
        this.childFragmentInjectorProvider = provider;
    }

    public static MembersInjector<WeChatCopyFragment> create(Provider<DispatchingAndroidInjector<Object>> provider) {
        return new WeChatCopyFragment_MembersInjector(provider);
    }

    public void injectMembers(WeChatCopyFragment weChatCopyFragment) {
        // Runs once per fragment instance, before it injects children.
        DaggerFragment_MembersInjector.injectAndroidInjector(weChatCopyFragment, this.childFragmentInjectorProvider.get());
    }
}
