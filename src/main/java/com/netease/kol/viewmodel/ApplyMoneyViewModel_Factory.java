/*
 * Builds ApplyMoneyViewModel objects for Dagger. Each get call obtains an APIService from the held
 * Provider and forwards it to newInstance, which calls the injected constructor. create is the
 * static way to wrap a Provider in this factory.
 */
package com.netease.kol.viewmodel;

import com.netease.kol.api.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyMoneyViewModel_Factory implements Factory<ApplyMoneyViewModel> {
  private final Provider<APIService> apiServiceProvider;

  public ApplyMoneyViewModel_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ApplyMoneyViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static ApplyMoneyViewModel_Factory create(Provider<APIService> apiServiceProvider) {
    return new ApplyMoneyViewModel_Factory(apiServiceProvider);
  }

  public static ApplyMoneyViewModel newInstance(APIService apiService) {
    return new ApplyMoneyViewModel(apiService);
  }
}
