/*
 * Dagger factory for MyWalletDataViewModel: it holds an APIService provider and passes whatever
 * that provider yields into the view model constructor.
 */
package com.netease.kol.viewmodel;

import com.netease.kol.api.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyWalletDataViewModel_Factory implements Factory<MyWalletDataViewModel> {
  private final Provider<APIService> apiServiceProvider;

  public MyWalletDataViewModel_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MyWalletDataViewModel get() {
    // Each call asks the provider again and builds a fresh view model, so this factory caches
    // nothing between calls.
    return newInstance(apiServiceProvider.get());
  }

  public static MyWalletDataViewModel_Factory create(Provider<APIService> apiServiceProvider) {
    return new MyWalletDataViewModel_Factory(apiServiceProvider);
  }

  public static MyWalletDataViewModel newInstance(APIService apiService) {
    return new MyWalletDataViewModel(apiService);
  }
}
