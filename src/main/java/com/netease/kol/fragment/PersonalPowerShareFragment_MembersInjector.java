/*
 * Fills PersonalPowerShareFragment's injector field: a Provider is captured once through create or
 * the constructor, then injectMembers fetches an injector from it for each fragment passed in.
 */
package com.netease.kol.fragment;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PersonalPowerShareFragment_MembersInjector implements MembersInjector<PersonalPowerShareFragment> {
    /**
     * Nothing is resolved at construction, so a Provider whose graph is still incomplete can be
     * passed in safely.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    public PersonalPowerShareFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> provider) {
        this.childFragmentInjectorProvider = provider;
    }

    public static MembersInjector<PersonalPowerShareFragment> create(Provider<DispatchingAndroidInjector<Fragment>> provider) {
        return new PersonalPowerShareFragment_MembersInjector(provider);
    }

    public void injectMembers(PersonalPowerShareFragment personalPowerShareFragment) {
        // Delegates the actual assignment to dagger.android's DaggerFragment setter; a fresh get
        // happens on every call.
        DaggerFragment_MembersInjector.injectAndroidInjector(personalPowerShareFragment, (DispatchingAndroidInjector) this.childFragmentInjectorProvider.get());
    }
}
