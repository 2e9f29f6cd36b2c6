/*
 * Supplies PersonalPowerOperateFragment with its child-fragment injector: create wraps a Provider,
 * and each injectMembers call pulls an injector from it and hands it to the DaggerFragment field
 * setter.
 */
package com.netease.kol.fragment;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PersonalPowerOperateFragment_MembersInjector implements MembersInjector<PersonalPowerOperateFragment> {
    /**
     * Kept unresolved so that the injector is only looked up when a fragment is injected, not when
     * this object is built.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    public PersonalPowerOperateFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> provider) {
        this.childFragmentInjectorProvider = provider;
    }

    public static MembersInjector<PersonalPowerOperateFragment> create(Provider<DispatchingAndroidInjector<Fragment>> provider) {
        return new PersonalPowerOperateFragment_MembersInjector(provider);
    }

    public void injectMembers(PersonalPowerOperateFragment personalPowerOperateFragment) {
        // The provider is asked again on every call, so whether fragments share one injector
        // depends on how the binding is scoped.
        DaggerFragment_MembersInjector.injectAndroidInjector(personalPowerOperateFragment, (DispatchingAndroidInjector) this.childFragmentInjectorProvider.get());
    }
}
