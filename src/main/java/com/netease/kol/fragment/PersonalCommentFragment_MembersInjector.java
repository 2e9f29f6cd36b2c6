/*
 * Sets the child-fragment injector on PersonalCommentFragment. A Provider is asked for it during
 * each injectMembers call, and the result is passed to the DaggerFragment_MembersInjector helper.
 */
package com.netease.kol.fragment;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PersonalCommentFragment_MembersInjector implements MembersInjector<PersonalCommentFragment> {
  /**
   * Held as a Provider, so nothing is resolved until a fragment is injected.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public PersonalCommentFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * Static factory, a plain wrapper around the constructor.
   */
  public static MembersInjector<PersonalCommentFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new PersonalCommentFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(PersonalCommentFragment instance) {
    // The Fragment type argument is dropped by the raw cast before the injector is handed to the
    // helper.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) childFragmentInjectorProvider.get());
  }
}
