/*
 * Injects PersonalPowerBuninessProfitFragment with a child-fragment injector. The injector is
 * obtained from a Provider during each injectMembers call and then set by the
 * DaggerFragment_MembersInjector helper.
 */
package com.netease.kol.fragment;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PersonalPowerBuninessProfitFragment_MembersInjector implements MembersInjector<PersonalPowerBuninessProfitFragment> {
  /**
   * Nothing is fetched from this Provider until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public PersonalPowerBuninessProfitFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * Static factory that wraps the constructor and adds no logic.
   */
  public static MembersInjector<PersonalPowerBuninessProfitFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider) {
    return new PersonalPowerBuninessProfitFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(PersonalPowerBuninessProfitFragment instance) {
    // The injector from the provider is already Object-typed and goes to the helper uncast.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, childFragmentInjectorProvider.get());
  }
}
