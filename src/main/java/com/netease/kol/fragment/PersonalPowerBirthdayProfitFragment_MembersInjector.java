/*
 * Fills the child-fragment injector of PersonalPowerBirthdayProfitFragment. It calls get on a
 * stored Provider whenever injectMembers runs and forwards the result to the
 * DaggerFragment_MembersInjector helper.
 */
package com.netease.kol.fragment;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PersonalPowerBirthdayProfitFragment_MembersInjector implements MembersInjector<PersonalPowerBirthdayProfitFragment> {
  /**
   * Stored as a Provider, so a fresh get happens on each injection rather than once at
   * construction.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public PersonalPowerBirthdayProfitFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * Static factory; it only calls the constructor.
   */
  public static MembersInjector<PersonalPowerBirthdayProfitFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new PersonalPowerBirthdayProfitFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(PersonalPowerBirthdayProfitFragment instance) {
    // A raw cast removes the Fragment type argument from the injector before it is handed to the
    // helper.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) childFragmentInjectorProvider.get());
  }
}
