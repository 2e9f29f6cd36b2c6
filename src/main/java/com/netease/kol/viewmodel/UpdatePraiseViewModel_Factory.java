/*
 * Creates UpdatePraiseViewModel for Dagger. get() obtains an APIService from the wrapped provider
 * and forwards it to newInstance, which calls the package-private constructor.
 */
package com.netease.kol.viewmodel;

import com.netease.kol.api.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePraiseViewModel_Factory implements Factory<UpdatePraiseViewModel> {
  private final Provider<APIService> apiServiceProvider;

  public UpdatePraiseViewModel_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UpdatePraiseViewModel get() {
    // The provider is asked on each call, and a new ViewModel is returned every time.
    return newInstance(apiServiceProvider.get());
  }

  public static UpdatePraiseViewModel_Factory create(Provider<APIService> apiServiceProvider) {
    return new UpdatePraiseViewModel_Factory(apiServiceProvider);
  }

  public static UpdatePraiseViewModel newInstance(APIService apiService) {
    return new UpdatePraiseViewModel(apiService);
  }
}
