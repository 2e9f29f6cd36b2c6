/*
 * Creates UpdateLableViewModel for Dagger. get() pulls an APIService from the wrapped provider and
 * delegates to newInstance, which calls the package-private constructor.
 */
package com.netease.kol.viewmodel;

import com.netease.kol.api.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateLableViewModel_Factory implements Factory<UpdateLableViewModel> {
  private final Provider<APIService> apiServiceProvider;

  public UpdateLableViewModel_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UpdateLableViewModel get() {
    // A new ViewModel is built on each get(); the factory keeps only the provider and caches
    // nothing.
    return newInstance(apiServiceProvider.get());
  }

  public static UpdateLableViewModel_Factory create(Provider<APIService> apiServiceProvider) {
    return new UpdateLableViewModel_Factory(apiServiceProvider);
  }

  public static UpdateLableViewModel newInstance(APIService apiService) {
    return new UpdateLableViewModel(apiService);
  }
}
