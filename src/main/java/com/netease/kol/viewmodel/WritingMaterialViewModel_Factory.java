/*
 * Creates WritingMaterialViewModel for Dagger. get() asks the stored provider for an APIService on
 * each call and delegates to newInstance, which calls the package-private constructor.
 */
package com.netease.kol.viewmodel;

import com.netease.kol.api.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WritingMaterialViewModel_Factory implements Factory<WritingMaterialViewModel> {
  private final Provider<APIService> apiServiceProvider;

  public WritingMaterialViewModel_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WritingMaterialViewModel get() {
    // No instance is cached, so repeated get() calls return distinct ViewModels.
    return newInstance(apiServiceProvider.get());
  }

  public static WritingMaterialViewModel_Factory create(Provider<APIService> apiServiceProvider) {
    return new WritingMaterialViewModel_Factory(apiServiceProvider);
  }

  public static WritingMaterialViewModel newInstance(APIService apiService) {
    return new WritingMaterialViewModel(apiService);
  }
}
