/*
 * Builds DotListViewModel instances from a provider of APIService, either through get(), which
 * asks the provider on each call, or through the static newInstance with a service already in
 * hand.
 */
package com.netease.kol.viewmodel;

import com.netease.kol.api.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DotListViewModel_Factory implements Factory<DotListViewModel> {
  private final Provider<APIService> apiServiceProvider;

  public DotListViewModel_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Nothing is cached here, so each call yields a new view model.
   */
  @Override
  public DotListViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static DotListViewModel_Factory create(Provider<APIService> apiServiceProvider) {
    return new DotListViewModel_Factory(apiServiceProvider);
  }

  /**
   * Can call the constructor because it is package-private and this class shares its package.
   */
  public static DotListViewModel newInstance(APIService apiService) {
    return new DotListViewModel(apiService);
  }
}
