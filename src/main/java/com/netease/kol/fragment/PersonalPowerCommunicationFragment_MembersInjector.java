/*
 * Gives PersonalPowerCommunicationFragment its child-fragment injector. The injector is fetched
 * from a Provider each time injectMembers runs and passed to the DaggerFragment_MembersInjector
 * helper.
 */
package com.netease.kol.fragment;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PersonalPowerCommunicationFragment_MembersInjector implements MembersInjector<PersonalPowerCommunicationFragment> {
  /**
   * Lookup is deferred: get is called only from injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public PersonalPowerCommunicationFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * Factory method that returns a new instance built by the constructor.
   */
  public static MembersInjector<PersonalPowerCommunicationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider) {
    return new PersonalPowerCommunicationFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(PersonalPowerCommunicationFragment instance) {
    // The Object-typed injector is forwarded to the helper with no cast.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, childFragmentInjectorProvider.get());
  }
}
