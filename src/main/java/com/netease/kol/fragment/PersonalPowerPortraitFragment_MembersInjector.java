/*
 * Injects PersonalPowerPortraitFragment with a DispatchingAndroidInjector: the factory stores a
 * Provider, and injectMembers resolves it per fragment and passes the result to the DaggerFragment
 * setter.
 */
package com.netease.kol.fragment;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PersonalPowerPortraitFragment_MembersInjector implements MembersInjector<PersonalPowerPortraitFragment> {
    /**
     * Its scope, not this class, decides whether successive fragments receive the same injector
     * instance.
     */
    private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

    public PersonalPowerPortraitFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> provider) {
        this.childFragmentInjectorProvider = provider;
    }

    public static MembersInjector<PersonalPowerPortraitFragment> create(Provider<DispatchingAndroidInjector<Object>> provider) {
        return new PersonalPowerPortraitFragment_MembersInjector(provider);
    }

    public void injectMembers(PersonalPowerPortraitFragment personalPowerPortraitFragment) {
        // The fragment must already exist and should be injected before it needs to inject its own
        // children.
        DaggerFragment_MembersInjector.injectAndroidInjector(personalPowerPortraitFragment, this.childFragmentInjectorProvider.get());
    }
}
