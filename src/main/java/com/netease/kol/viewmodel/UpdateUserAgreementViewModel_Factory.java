/*
 * Creates UpdateUserAgreementViewModel for Dagger. get() pulls an APIService from the stored
 * provider on each call and delegates to newInstance, the one place the constructor is invoked.
 */
package com.netease.kol.viewmodel;

import com.netease.kol.api.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUserAgreementViewModel_Factory implements Factory<UpdateUserAgreementViewModel> {
  private final Provider<APIService> apiServiceProvider;

  public UpdateUserAgreementViewModel_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UpdateUserAgreementViewModel get() {
    // A fresh ViewModel is created per call, and whether the service is shared depends on the
    // provider's scope.
    return newInstance(apiServiceProvider.get());
  }

  public static UpdateUserAgreementViewModel_Factory create(
      Provider<APIService> apiServiceProvider) {
    return new UpdateUserAgreementViewModel_Factory(apiServiceProvider);
  }

  public static UpdateUserAgreementViewModel newInstance(APIService apiService) {
    return new UpdateUserAgreementViewModel(apiService);
  }
}
