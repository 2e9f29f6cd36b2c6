/*
 * Prepares PersonalPowerSocialGroupFragment for child injection: create stores a Provider, and
 * injectMembers takes one injector from it and writes it into the fragment through
 * DaggerFragment's setter.
 */
package com.netease.kol.fragment;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PersonalPowerSocialGroupFragment_MembersInjector implements MembersInjector<PersonalPowerSocialGroupFragment> {
    /**
     * Only read inside injectMembers, so the provider's binding decides sharing across fragment
     * instances.
     */
    private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

    public PersonalPowerSocialGroupFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> provider) {
        this.childFragmentInjectorProvider = provider;
    }

    public static MembersInjector<PersonalPowerSocialGroupFragment> create(Provider<DispatchingAndroidInjector<Object>> provider) {
        return new PersonalPowerSocialGroupFragment_MembersInjector(provider);
    }

    public void injectMembers(PersonalPowerSocialGroupFragment personalPowerSocialGroupFragment) {
        // Should run before the fragment uses its injector, otherwise its child fragments find no
        // injector set.
        DaggerFragment_MembersInjector.injectAndroidInjector(personalPowerSocialGroupFragment, this.childFragmentInjectorProvider.get());
    }
}
