/*
 * Dagger factory for SpecialTaskViewModel: it holds an APIService provider and, on each get(),
 * builds a fresh view model from the service that provider returns.
 */
package com.netease.kol.viewmodel;

import com.netease.kol.api.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialTaskViewModel_Factory implements Factory<SpecialTaskViewModel> {
  private final Provider<APIService> apiServiceProvider;

  public SpecialTaskViewModel_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SpecialTaskViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  /**
   * Static creator that wraps a provider without the caller invoking the constructor directly.
   */
  public static SpecialTaskViewModel_Factory create(Provider<APIService> apiServiceProvider) {
    return new SpecialTaskViewModel_Factory(apiServiceProvider);
  }

  public static SpecialTaskViewModel newInstance(APIService apiService) {
    return new SpecialTaskViewModel(apiService);
  }
}
