/*
 * Produces BannerViewModel instances for Dagger. get asks the held Provider for an APIService
 * every time and passes it to newInstance, which runs the injected constructor. create wraps a
 * Provider in this factory.
 */
package com.netease.kol.viewmodel;

import com.netease.kol.api.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerViewModel_Factory implements Factory<BannerViewModel> {
  private final Provider<APIService> apiServiceProvider;

  public BannerViewModel_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BannerViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static BannerViewModel_Factory create(Provider<APIService> apiServiceProvider) {
    return new BannerViewModel_Factory(apiServiceProvider);
  }

  public static BannerViewModel newInstance(APIService apiService) {
    return new BannerViewModel(apiService);
  }
}
