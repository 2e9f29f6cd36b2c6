/*
 * Creates UserWorksViewModel for Dagger. get() takes an APIService from the stored provider on
 * each call and forwards it to newInstance.
 */
package com.netease.kol.viewmodel;

import com.netease.kol.api.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserWorksViewModel_Factory implements Factory<UserWorksViewModel> {
  private final Provider<APIService> apiServiceProvider;

  public UserWorksViewModel_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UserWorksViewModel get() {
    // A new ViewModel is produced per call, and the factory retains only the provider.
    return newInstance(apiServiceProvider.get());
  }

  public static UserWorksViewModel_Factory create(Provider<APIService> apiServiceProvider) {
    return new UserWorksViewModel_Factory(apiServiceProvider);
  }

  public static UserWorksViewModel newInstance(APIService apiService) {
    return new UserWorksViewModel(apiService);
  }
}
