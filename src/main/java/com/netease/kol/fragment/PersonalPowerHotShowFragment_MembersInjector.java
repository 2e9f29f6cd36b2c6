/*
 * Injects PersonalPowerHotShowFragment with its child-fragment injector. The injector comes from a
 * Provider each time injectMembers runs and is passed to the DaggerFragment_MembersInjector
 * helper.
 */
package com.netease.kol.fragment;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PersonalPowerHotShowFragment_MembersInjector implements MembersInjector<PersonalPowerHotShowFragment> {
  /**
   * Stored as a Provider, so get runs once per injected fragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public PersonalPowerHotShowFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * Static factory that only calls the constructor.
   */
  public static MembersInjector<PersonalPowerHotShowFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider) {
    return new PersonalPowerHotShowFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(PersonalPowerHotShowFragment instance) {
    // Forwards the Object-typed injector to the helper with no cast.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, childFragmentInjectorProvider.get());
  }
}
