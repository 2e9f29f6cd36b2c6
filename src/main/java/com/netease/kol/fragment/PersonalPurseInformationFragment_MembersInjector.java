/*
 * Sets PersonalPurseInformationFragment's injector: a Provider given to create is held, and each
 * injectMembers call obtains an injector from it and assigns it through DaggerFragment's setter.
 */
package com.netease.kol.fragment;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PersonalPurseInformationFragment_MembersInjector implements MembersInjector<PersonalPurseInformationFragment> {
    /**
     * Stays unresolved until injectMembers, so every fragment triggers its own get.
     */
    private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

    public PersonalPurseInformationFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> provider) {
        this.childFragmentInjectorProvider = provider;
    }

    public static MembersInjector<PersonalPurseInformationFragment> create(Provider<DispatchingAndroidInjector<Object>> provider) {
        return new PersonalPurseInformationFragment_MembersInjector(provider);
    }

    public void injectMembers(PersonalPurseInformationFragment personalPurseInformationFragment) {
        // The same fragment should be injected once, before it starts attaching child fragments
        // that need injection.
        DaggerFragment_MembersInjector.injectAndroidInjector(personalPurseInformationFragment, this.childFragmentInjectorProvider.get());
    }
}
