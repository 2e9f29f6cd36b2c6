/*
 * Creates UpdatePartnerViewModel for Dagger. get() takes an APIService from the stored provider on
 * each call and passes it to newInstance, the only place the constructor is invoked.
 */
package com.netease.kol.viewmodel;

import com.netease.kol.api.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePartnerViewModel_Factory implements Factory<UpdatePartnerViewModel> {
  private final Provider<APIService> apiServiceProvider;

  public UpdatePartnerViewModel_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UpdatePartnerViewModel get() {
    // Each call yields a fresh ViewModel, and the factory holds no instance cache.
    return newInstance(apiServiceProvider.get());
  }

  public static UpdatePartnerViewModel_Factory create(Provider<APIService> apiServiceProvider) {
    return new UpdatePartnerViewModel_Factory(apiServiceProvider);
  }

  public static UpdatePartnerViewModel newInstance(APIService apiService) {
    return new UpdatePartnerViewModel(apiService);
  }
}
