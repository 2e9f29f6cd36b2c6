/*
 * Injects a fragment's members by taking a DispatchingAndroidInjector for child fragments from a
 * provider and passing it to the DaggerFragment injector routine, which stores it on the fragment.
 * The constructor and create only keep the provider, and no injector is fetched until
 * injectMembers runs.
 */
package com.netease.kol.base;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    public BaseFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    }

    public static MembersInjector<BaseFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
        return new BaseFragment_MembersInjector(childFragmentInjectorProvider);
    }

    @Override
    public void injectMembers(BaseFragment instance) {
        // get() is called once for each injection, so each fragment receives whatever instance the
        // provider returns at that moment.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) childFragmentInjectorProvider.get());
    }
}
