/*
 * Produces ExcellentWorkCategoryViewModel instances from a provider of APIService. get() pulls a
 * service from the provider each time and hands it to newInstance, which calls the package-private
 * constructor directly.
 */
package com.netease.kol.viewmodel;

import com.netease.kol.api.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExcellentWorkCategoryViewModel_Factory
    implements Factory<ExcellentWorkCategoryViewModel> {
  private final Provider<APIService> apiServiceProvider;

  public ExcellentWorkCategoryViewModel_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * No instance is kept, so two calls give two separate view models.
   */
  @Override
  public ExcellentWorkCategoryViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  /**
   * Only wraps the provider; no service is requested until get() is called.
   */
  public static ExcellentWorkCategoryViewModel_Factory create(
      Provider<APIService> apiServiceProvider) {
    return new ExcellentWorkCategoryViewModel_Factory(apiServiceProvider);
  }

  public static ExcellentWorkCategoryViewModel newInstance(APIService apiService) {
    return new ExcellentWorkCategoryViewModel(apiService);
  }
}
