/*
 * Supplies PersonalPowerAuthorFragment with its child-fragment injector. It reads one from a
 * Provider on every injectMembers call and sets it through the DaggerFragment_MembersInjector
 * helper.
 */
package com.netease.kol.fragment;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PersonalPowerAuthorFragment_MembersInjector implements MembersInjector<PersonalPowerAuthorFragment> {
  /**
   * Kept as a Provider, so lookup waits until injection time.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public PersonalPowerAuthorFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * Plain wrapper around the constructor.
   */
  public static MembersInjector<PersonalPowerAuthorFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider) {
    return new PersonalPowerAuthorFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(PersonalPowerAuthorFragment instance) {
    // Passes the Object-typed injector with no cast.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, childFragmentInjectorProvider.get());
  }
}
