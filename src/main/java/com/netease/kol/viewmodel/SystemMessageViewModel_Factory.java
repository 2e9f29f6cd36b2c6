/*
 * Dagger factory for SystemMessageViewModel: get() pulls an APIService from the provider on each
 * call and passes it to newInstance, which builds a new view model.
 */
package com.netease.kol.viewmodel;

import com.netease.kol.api.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemMessageViewModel_Factory implements Factory<SystemMessageViewModel> {
  private final Provider<APIService> apiServiceProvider;

  public SystemMessageViewModel_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SystemMessageViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  /**
   * Wraps a provider in a new factory instance.
   */
  public static SystemMessageViewModel_Factory create(Provider<APIService> apiServiceProvider) {
    return new SystemMessageViewModel_Factory(apiServiceProvider);
  }

  public static SystemMessageViewModel newInstance(APIService apiService) {
    return new SystemMessageViewModel(apiService);
  }
}
