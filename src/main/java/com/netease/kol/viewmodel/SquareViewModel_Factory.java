/*
 * Dagger factory for SquareViewModel that asks its APIService provider on every get() and builds
 * the view model through newInstance.
 */
package com.netease.kol.viewmodel;

import com.netease.kol.api.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SquareViewModel_Factory implements Factory<SquareViewModel> {
  private final Provider<APIService> apiServiceProvider;

  public SquareViewModel_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SquareViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static SquareViewModel_Factory create(Provider<APIService> apiServiceProvider) {
    return new SquareViewModel_Factory(apiServiceProvider);
  }

  public static SquareViewModel newInstance(APIService apiService) {
    return new SquareViewModel(apiService);
  }
}
