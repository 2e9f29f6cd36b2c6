/*
 * Dagger factory for MeMediaDeleteViewModel: it keeps a provider for the API service and builds a
 * fresh view model from it on every get() call.
 */
package com.netease.kol.viewmodel;

import com.netease.kol.api.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeMediaDeleteViewModel_Factory implements Factory<MeMediaDeleteViewModel> {
  private final Provider<APIService> apiServiceProvider;

  public MeMediaDeleteViewModel_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MeMediaDeleteViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static MeMediaDeleteViewModel_Factory create(Provider<APIService> apiServiceProvider) {
    return new MeMediaDeleteViewModel_Factory(apiServiceProvider);
  }

  /**
   * Builds from a given service, skipping the provider.
   */
  public static MeMediaDeleteViewModel newInstance(APIService apiService) {
    return new MeMediaDeleteViewModel(apiService);
  }
}
