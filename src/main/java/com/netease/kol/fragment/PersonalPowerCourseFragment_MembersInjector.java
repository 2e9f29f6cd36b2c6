/*
 * Injects PersonalPowerCourseFragment with a child-fragment injector. Each injectMembers call
 * reads the injector from a stored Provider and passes it to the DaggerFragment_MembersInjector
 * helper.
 */
package com.netease.kol.fragment;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PersonalPowerCourseFragment_MembersInjector implements MembersInjector<PersonalPowerCourseFragment> {
  /**
   * Held as a Provider, so each injected fragment triggers its own get.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public PersonalPowerCourseFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * Static factory with no logic of its own beyond the constructor call.
   */
  public static MembersInjector<PersonalPowerCourseFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new PersonalPowerCourseFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(PersonalPowerCourseFragment instance) {
    // The Fragment type argument is removed by the raw cast before the injector reaches the
    // helper.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) childFragmentInjectorProvider.get());
  }
}
