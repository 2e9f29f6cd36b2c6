/*
 * Supplies AnnouncementInfoViewModel instances to Dagger. get pulls an APIService from the stored
 * Provider on each call and passes it to newInstance, which invokes the package-private injected
 * constructor. create wraps a Provider in a new factory, and newInstance can also be called
 * directly with a ready APIService.
 */
package com.netease.kol.viewmodel;

import com.netease.kol.api.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnouncementInfoViewModel_Factory implements Factory<AnnouncementInfoViewModel> {
  private final Provider<APIService> apiServiceProvider;

  public AnnouncementInfoViewModel_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AnnouncementInfoViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static AnnouncementInfoViewModel_Factory create(Provider<APIService> apiServiceProvider) {
    return new AnnouncementInfoViewModel_Factory(apiServiceProvider);
  }

  public static AnnouncementInfoViewModel newInstance(APIService apiService) {
    return new AnnouncementInfoViewModel(apiService);
  }
}
