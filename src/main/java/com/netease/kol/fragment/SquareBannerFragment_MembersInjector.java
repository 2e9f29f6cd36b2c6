/*
 * Fills the injected fields of a SquareBannerFragment from Dagger providers. `injectMembers` takes
 * one value from each provider and writes it into the fragment, first the Android injector through
 * the support-library helper and then `apiService`.
 */
package com.netease.kol.fragment;

import com.netease.kol.api.APIService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SquareBannerFragment_MembersInjector implements MembersInjector<SquareBannerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<APIService> apiServiceProvider;

  public SquareBannerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<APIService> apiServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<SquareBannerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<APIService> apiServiceProvider) {
    return new SquareBannerFragment_MembersInjector(androidInjectorProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(SquareBannerFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // A fresh `get()` is made for each injected instance, so what each fragment receives depends
    // on the provider's scoping.
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * The static form lets other callers set only `apiService`; it assigns the fragment's
   * package-visible field directly.
   */
  public static void injectApiService(SquareBannerFragment instance, APIService apiService) {
    instance.apiService = apiService;
  }
}
