/*
 * Dagger factory for SaveOrUpdateAccountViewModel: each get() asks apiServiceProvider for an
 * APIService and builds the view model through newInstance.
 */
package com.netease.kol.viewmodel;

import com.netease.kol.api.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveOrUpdateAccountViewModel_Factory implements Factory<SaveOrUpdateAccountViewModel> {
  private final Provider<APIService> apiServiceProvider;

  public SaveOrUpdateAccountViewModel_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SaveOrUpdateAccountViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static SaveOrUpdateAccountViewModel_Factory create(Provider<APIService> apiServiceProvider) {
    return new SaveOrUpdateAccountViewModel_Factory(apiServiceProvider);
  }

  public static SaveOrUpdateAccountViewModel newInstance(APIService apiService) {
    return new SaveOrUpdateAccountViewModel(apiService);
  }
}
