/*
 * Produces IntroductionExcellentWorkViewModel instances from a provider of APIService. get() asks
 * the provider each time and passes the service to newInstance, which can reach the
 * package-private constructor because both classes share a package.
 */
package com.netease.kol.viewmodel;

import com.netease.kol.api.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntroductionExcellentWorkViewModel_Factory
    implements Factory<IntroductionExcellentWorkViewModel> {
  private final Provider<APIService> apiServiceProvider;

  public IntroductionExcellentWorkViewModel_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * No instance is kept, so each call yields a new view model.
   */
  @Override
  public IntroductionExcellentWorkViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  /**
   * Only wraps the provider; nothing is fetched until get().
   */
  public static IntroductionExcellentWorkViewModel_Factory create(
      Provider<APIService> apiServiceProvider) {
    return new IntroductionExcellentWorkViewModel_Factory(apiServiceProvider);
  }

  public static IntroductionExcellentWorkViewModel newInstance(APIService apiService) {
    return new IntroductionExcellentWorkViewModel(apiService);
  }
}
