/*
 * Injects PersonalPowerActivityFragment with a child-fragment injector. The injector comes from a
 * stored Provider when injectMembers runs and is passed to the DaggerFragment_MembersInjector
 * helper.
 */
package com.netease.kol.fragment;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PersonalPowerActivityFragment_MembersInjector implements MembersInjector<PersonalPowerActivityFragment> {
  /**
   * Resolved only inside injectMembers, once for each fragment instance injected.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public PersonalPowerActivityFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * Static factory that only delegates to the constructor.
   */
  public static MembersInjector<PersonalPowerActivityFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new PersonalPowerActivityFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(PersonalPowerActivityFragment instance) {
    // The raw cast strips the Fragment type argument from the provided injector before the helper
    // call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) childFragmentInjectorProvider.get());
  }
}
