/*
 * Supplies PersonalPowerGamePresentFragment with a child-fragment injector. It takes the injector
 * from a Provider whenever injectMembers runs and sets it through the
 * DaggerFragment_MembersInjector helper.
 */
package com.netease.kol.fragment;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PersonalPowerGamePresentFragment_MembersInjector implements MembersInjector<PersonalPowerGamePresentFragment> {
  /**
   * A Provider rather than a stored injector, so resolution waits for injection.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public PersonalPowerGamePresentFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * Wraps the constructor; no other work is done.
   */
  public static MembersInjector<PersonalPowerGamePresentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider) {
    return new PersonalPowerGamePresentFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(PersonalPowerGamePresentFragment instance) {
    // No cast is needed here: the provider already yields the Object-typed injector.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, childFragmentInjectorProvider.get());
  }
}
