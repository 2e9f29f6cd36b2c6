/*
 * Creates WritingMaterialChooseViewModel for Dagger. get() pulls an APIService from the wrapped
 * provider on every call and passes it to newInstance, the one place the constructor is invoked.
 */
package com.netease.kol.viewmodel;

import com.netease.kol.api.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WritingMaterialChooseViewModel_Factory implements Factory<WritingMaterialChooseViewModel> {
  private final Provider<APIService> apiServiceProvider;

  public WritingMaterialChooseViewModel_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WritingMaterialChooseViewModel get() {
    // Each get() builds a new ViewModel, and service sharing is decided by the provider's scope,
    // not by this factory.
    return newInstance(apiServiceProvider.get());
  }

  public static WritingMaterialChooseViewModel_Factory create(
      Provider<APIService> apiServiceProvider) {
    return new WritingMaterialChooseViewModel_Factory(apiServiceProvider);
  }

  public static WritingMaterialChooseViewModel newInstance(APIService apiService) {
    return new WritingMaterialChooseViewModel(apiService);
  }
}
