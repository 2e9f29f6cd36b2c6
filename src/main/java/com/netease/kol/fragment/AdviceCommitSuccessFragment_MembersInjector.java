/*
 * Injects AdviceCommitSuccessFragment with its child-fragment injector, taken from a Provider each
 * time injectMembers runs and passed to the DaggerFragment_MembersInjector helper.
 */
package com.netease.kol.fragment;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AdviceCommitSuccessFragment_MembersInjector implements MembersInjector<AdviceCommitSuccessFragment> {
  /**
   * Kept as a Provider, so the injector is fetched at each injection, not when this object is
   * built.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public AdviceCommitSuccessFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * Static factory that only wraps the constructor.
   */
  public static MembersInjector<AdviceCommitSuccessFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new AdviceCommitSuccessFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(AdviceCommitSuccessFragment instance) {
    // The raw cast drops the Fragment type argument of the provided injector before it is handed
    // to the helper.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) childFragmentInjectorProvider.get());
  }
}
