/*
 * Gives PersonalPowerAboutGamesFragment its child-fragment injector. One is fetched from a
 * Provider on each injectMembers call and passed to the DaggerFragment_MembersInjector helper.
 */
package com.netease.kol.fragment;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PersonalPowerAboutGamesFragment_MembersInjector implements MembersInjector<PersonalPowerAboutGamesFragment> {
  /**
   * Provider, not instance: get is deferred until injection.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public PersonalPowerAboutGamesFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * Returns a new injector built through the constructor, with nothing else done.
   */
  public static MembersInjector<PersonalPowerAboutGamesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider) {
    return new PersonalPowerAboutGamesFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(PersonalPowerAboutGamesFragment instance) {
    // The provided injector is already Object-typed, so it is passed without a cast.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, childFragmentInjectorProvider.get());
  }
}
