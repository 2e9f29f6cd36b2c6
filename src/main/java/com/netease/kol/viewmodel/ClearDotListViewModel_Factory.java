/*
 * Creates ClearDotListViewModel objects for Dagger. get fetches an APIService from the stored
 * Provider on each call and hands it to newInstance, which calls the injected constructor. create
 * is a static shortcut that wraps a Provider.
 */
package com.netease.kol.viewmodel;

import com.netease.kol.api.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearDotListViewModel_Factory implements Factory<ClearDotListViewModel> {
  private final Provider<APIService> apiServiceProvider;

  public ClearDotListViewModel_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ClearDotListViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static ClearDotListViewModel_Factory create(Provider<APIService> apiServiceProvider) {
    return new ClearDotListViewModel_Factory(apiServiceProvider);
  }

  public static ClearDotListViewModel newInstance(APIService apiService) {
    return new ClearDotListViewModel(apiService);
  }
}
