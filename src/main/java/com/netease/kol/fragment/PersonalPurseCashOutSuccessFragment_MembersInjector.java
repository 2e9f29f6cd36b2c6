/*
 * Wires PersonalPurseCashOutSuccessFragment to a child-fragment injector: create wraps a Provider,
 * and injectMembers resolves that Provider each time a fragment instance is handed over, then
 * stores the result via DaggerFragment's setter.
 */
package com.netease.kol.fragment;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PersonalPurseCashOutSuccessFragment_MembersInjector implements MembersInjector<PersonalPurseCashOutSuccessFragment> {
    /**
     * Deferred lookup: the injector is fetched lazily at injection time rather than captured here.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    public PersonalPurseCashOutSuccessFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> provider) {
        this.childFragmentInjectorProvider = provider;
    }

    public static MembersInjector<PersonalPurseCashOutSuccessFragment> create(Provider<DispatchingAndroidInjector<Fragment>> provider) {
        return new PersonalPurseCashOutSuccessFragment_MembersInjector(provider);
    }

    public void injectMembers(PersonalPurseCashOutSuccessFragment personalPurseCashOutSuccessFragment) {
        // Calling this twice on one fragment simply overwrites the field with whatever the
        // provider returns next.
        DaggerFragment_MembersInjector.injectAndroidInjector(personalPurseCashOutSuccessFragment, (DispatchingAndroidInjector) this.childFragmentInjectorProvider.get());
    }
}
