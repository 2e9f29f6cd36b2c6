/*
 * Supplies DownloadTipsFragment with its child-fragment injector. It asks a Provider for one on
 * every injectMembers call and passes it on to the DaggerFragment_MembersInjector helper.
 */
package com.netease.kol.fragment;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DownloadTipsFragment_MembersInjector implements MembersInjector<DownloadTipsFragment> {
  /**
   * A Provider, not an instance, so nothing is fetched until injection.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public DownloadTipsFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * Factory method with no logic beyond calling the constructor.
   */
  public static MembersInjector<DownloadTipsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider) {
    return new DownloadTipsFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(DownloadTipsFragment instance) {
    // The Object-typed injector is passed as provided, with no cast.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, childFragmentInjectorProvider.get());
  }
}
