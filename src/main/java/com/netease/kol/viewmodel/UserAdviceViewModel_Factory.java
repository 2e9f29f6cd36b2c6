/*
 * Creates UserAdviceViewModel for Dagger. get() asks the wrapped provider for an APIService and
 * passes it to newInstance, which invokes the package-private constructor.
 */
package com.netease.kol.viewmodel;

import com.netease.kol.api.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAdviceViewModel_Factory implements Factory<UserAdviceViewModel> {
  private final Provider<APIService> apiServiceProvider;

  public UserAdviceViewModel_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UserAdviceViewModel get() {
    // Nothing is cached, so every get() returns a new ViewModel.
    return newInstance(apiServiceProvider.get());
  }

  public static UserAdviceViewModel_Factory create(Provider<APIService> apiServiceProvider) {
    return new UserAdviceViewModel_Factory(apiServiceProvider);
  }

  public static UserAdviceViewModel newInstance(APIService apiService) {
    return new UserAdviceViewModel(apiService);
  }
}
