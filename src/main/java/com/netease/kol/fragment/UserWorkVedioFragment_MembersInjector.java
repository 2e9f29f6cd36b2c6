/*
 * Equips UserWorkVedioFragment with a child-fragment injector: create holds the Provider, and
 * injectMembers pulls one injector per fragment and assigns it via DaggerFragment's setter.
 */
package com.netease.kol.fragment;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class UserWorkVedioFragment_MembersInjector implements MembersInjector<UserWorkVedioFragment> {
    /**
     * Looked up per injection, not once, so instances follow the provider's scoping.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    public UserWorkVedioFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> provider) {
        this.childFragmentInjectorProvider = provider;
    }

    public static MembersInjector<UserWorkVedioFragment> create(Provider<DispatchingAndroidInjector<Fragment>> provider) {
        return new UserWorkVedioFragment_MembersInjector(provider);
    }

    public void injectMembers(UserWorkVedioFragment userWorkVedioFragment) {
        // Must precede any child-fragment injection inside this fragment, or those children find
        // no injector set.
        DaggerFragment_MembersInjector.injectAndroidInjector(userWorkVedioFragment, (DispatchingAndroidInjector) this.childFragmentInjectorProvider.get());
    }
}
