/*
 * Dagger factory for MyLableInfoViewModel: every get() takes the API service from its provider and
 * returns a new view model.
 */
package com.netease.kol.viewmodel;

import com.netease.kol.api.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyLableInfoViewModel_Factory implements Factory<MyLableInfoViewModel> {
  private final Provider<APIService> apiServiceProvider;

  public MyLableInfoViewModel_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MyLableInfoViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static MyLableInfoViewModel_Factory create(Provider<APIService> apiServiceProvider) {
    return new MyLableInfoViewModel_Factory(apiServiceProvider);
  }

  /**
   * Builds from a given service without a provider.
   */
  public static MyLableInfoViewModel newInstance(APIService apiService) {
    return new MyLableInfoViewModel(apiService);
  }
}
