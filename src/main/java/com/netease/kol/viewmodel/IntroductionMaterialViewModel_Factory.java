/*
 * Creates IntroductionMaterialViewModel instances from a provider of APIService. get() pulls a
 * service on each call and passes it to newInstance, which calls the package-private constructor.
 */
package com.netease.kol.viewmodel;

import com.netease.kol.api.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntroductionMaterialViewModel_Factory
    implements Factory<IntroductionMaterialViewModel> {
  private final Provider<APIService> apiServiceProvider;

  public IntroductionMaterialViewModel_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Nothing is cached, so each call builds a new view model.
   */
  @Override
  public IntroductionMaterialViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  /**
   * Stores the provider only; the service is requested later in get().
   */
  public static IntroductionMaterialViewModel_Factory create(
      Provider<APIService> apiServiceProvider) {
    return new IntroductionMaterialViewModel_Factory(apiServiceProvider);
  }

  public static IntroductionMaterialViewModel newInstance(APIService apiService) {
    return new IntroductionMaterialViewModel(apiService);
  }
}
