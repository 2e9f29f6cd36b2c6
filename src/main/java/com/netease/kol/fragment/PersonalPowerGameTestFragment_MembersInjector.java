/*
 * Fills the child-fragment injector of PersonalPowerGameTestFragment. A stored Provider is asked
 * for it during each injectMembers call, and the DaggerFragment_MembersInjector helper assigns the
 * result.
 */
package com.netease.kol.fragment;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PersonalPowerGameTestFragment_MembersInjector implements MembersInjector<PersonalPowerGameTestFragment> {
  /**
   * Resolved per injection through get, not once when this object is constructed.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public PersonalPowerGameTestFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor directly.
   */
  public static MembersInjector<PersonalPowerGameTestFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new PersonalPowerGameTestFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(PersonalPowerGameTestFragment instance) {
    // A raw cast drops the Fragment type argument from the provided injector before it is handed
    // to the helper.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) childFragmentInjectorProvider.get());
  }
}
