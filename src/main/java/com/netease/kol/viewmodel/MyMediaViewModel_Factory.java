/*
 * Dagger factory for MyMediaViewModel: each get() pulls the API service from its provider and
 * builds a new view model.
 */
package com.netease.kol.viewmodel;

import com.netease.kol.api.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyMediaViewModel_Factory implements Factory<MyMediaViewModel> {
  private final Provider<APIService> apiServiceProvider;

  public MyMediaViewModel_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MyMediaViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static MyMediaViewModel_Factory create(Provider<APIService> apiServiceProvider) {
    return new MyMediaViewModel_Factory(apiServiceProvider);
  }

  /**
   * Builds from a given service directly.
   */
  public static MyMediaViewModel newInstance(APIService apiService) {
    return new MyMediaViewModel(apiService);
  }
}
