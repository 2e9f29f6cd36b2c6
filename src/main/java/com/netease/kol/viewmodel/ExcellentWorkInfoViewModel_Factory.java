/*
 * Creates ExcellentWorkInfoViewModel instances by asking a provider for an APIService on each
 * get() and passing it to newInstance, which calls the package-private constructor.
 */
package com.netease.kol.viewmodel;

import com.netease.kol.api.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExcellentWorkInfoViewModel_Factory
    implements Factory<ExcellentWorkInfoViewModel> {
  private final Provider<APIService> apiServiceProvider;

  public ExcellentWorkInfoViewModel_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Returns a new view model on each call; nothing is cached.
   */
  @Override
  public ExcellentWorkInfoViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  /**
   * Only stores the provider; the service is fetched later, in get().
   */
  public static ExcellentWorkInfoViewModel_Factory create(Provider<APIService> apiServiceProvider) {
    return new ExcellentWorkInfoViewModel_Factory(apiServiceProvider);
  }

  public static ExcellentWorkInfoViewModel newInstance(APIService apiService) {
    return new ExcellentWorkInfoViewModel(apiService);
  }
}
