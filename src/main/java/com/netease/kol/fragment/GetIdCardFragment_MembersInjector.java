/*
 * Fills the child-fragment injector of GetIdCardFragment. Each injectMembers call takes one from a
 * stored Provider and hands it to the DaggerFragment_MembersInjector helper.
 */
package com.netease.kol.fragment;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class GetIdCardFragment_MembersInjector implements MembersInjector<GetIdCardFragment> {
  /**
   * Consulted lazily: get runs inside injectMembers, once per fragment injected.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public GetIdCardFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static MembersInjector<GetIdCardFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new GetIdCardFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(GetIdCardFragment instance) {
    // A raw cast removes the Fragment type argument from the injector before the call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) childFragmentInjectorProvider.get());
  }
}
