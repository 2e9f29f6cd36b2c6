/*
 * Dagger factory for SaveOrUpdateWorksViewModel: get() pulls an APIService from the stored
 * provider on every call and passes it to newInstance, so each call builds a fresh view model.
 */
package com.netease.kol.viewmodel;

import com.netease.kol.api.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveOrUpdateWorksViewModel_Factory implements Factory<SaveOrUpdateWorksViewModel> {
  private final Provider<APIService> apiServiceProvider;

  public SaveOrUpdateWorksViewModel_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SaveOrUpdateWorksViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  /**
   * Static entry point that wraps a provider in a new factory.
   */
  public static SaveOrUpdateWorksViewModel_Factory create(Provider<APIService> apiServiceProvider) {
    return new SaveOrUpdateWorksViewModel_Factory(apiServiceProvider);
  }

  public static SaveOrUpdateWorksViewModel newInstance(APIService apiService) {
    return new SaveOrUpdateWorksViewModel(apiService);
  }
}
