package com.netease.kol.fragment;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Holds a Provider so the child fragment injector is resolved only when a
 * PersonalPowerGamePresentFragment is injected.
 */
public final class PersonalPowerGamePresentFragment_MembersInjector implements MembersInjector<PersonalPowerGamePresentFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public PersonalPowerGamePresentFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<PersonalPowerGamePresentFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new PersonalPowerGamePresentFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(PersonalPowerGamePresentFragment instance) {
    // Each call runs get() again, so each fragment receives whatever the provider returns at that
    // time.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
