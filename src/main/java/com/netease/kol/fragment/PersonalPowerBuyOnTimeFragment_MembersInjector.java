/*
 * Sets the child-fragment injector on PersonalPowerBuyOnTimeFragment. On every injectMembers call
 * a Provider supplies it, and the DaggerFragment_MembersInjector helper assigns it.
 */
package com.netease.kol.fragment;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PersonalPowerBuyOnTimeFragment_MembersInjector implements MembersInjector<PersonalPowerBuyOnTimeFragment> {
  /**
   * A Provider, so the injector is looked up per injection, not captured when this object is
   * built.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public PersonalPowerBuyOnTimeFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * Static entry point that just calls the constructor.
   */
  public static MembersInjector<PersonalPowerBuyOnTimeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new PersonalPowerBuyOnTimeFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(PersonalPowerBuyOnTimeFragment instance) {
    // The raw cast drops the Fragment type argument of the provided injector before the helper
    // call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) childFragmentInjectorProvider.get());
  }
}
