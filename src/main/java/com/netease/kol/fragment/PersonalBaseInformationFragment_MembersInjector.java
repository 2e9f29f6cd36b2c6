/*
 * Injects PersonalBaseInformationFragment with a child-fragment injector. The injector is taken
 * from a Provider at injection time and set through the DaggerFragment_MembersInjector helper.
 */
package com.netease.kol.fragment;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PersonalBaseInformationFragment_MembersInjector implements MembersInjector<PersonalBaseInformationFragment> {
  /**
   * Stored as a Provider, so each injectMembers call obtains the injector anew from it.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public PersonalBaseInformationFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * Builds the injector through the constructor; no other work is done.
   */
  public static MembersInjector<PersonalBaseInformationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider) {
    return new PersonalBaseInformationFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(PersonalBaseInformationFragment instance) {
    // The Object-typed injector needs no cast and goes straight to the helper.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, childFragmentInjectorProvider.get());
  }
}
