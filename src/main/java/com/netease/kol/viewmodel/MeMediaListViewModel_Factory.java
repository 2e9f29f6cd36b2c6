/*
 * Dagger factory for MeMediaListViewModel: each get() fetches the API service from its provider
 * and returns a new view model.
 */
package com.netease.kol.viewmodel;

import com.netease.kol.api.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeMediaListViewModel_Factory implements Factory<MeMediaListViewModel> {
  private final Provider<APIService> apiServiceProvider;

  public MeMediaListViewModel_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MeMediaListViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static MeMediaListViewModel_Factory create(Provider<APIService> apiServiceProvider) {
    return new MeMediaListViewModel_Factory(apiServiceProvider);
  }

  /**
   * Builds from a given service without a provider.
   */
  public static MeMediaListViewModel newInstance(APIService apiService) {
    return new MeMediaListViewModel(apiService);
  }
}
