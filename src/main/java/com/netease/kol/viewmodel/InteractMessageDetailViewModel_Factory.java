/*
 * Supplies InteractMessageDetailViewModel instances from a provider of APIService. get() asks the
 * provider each time and passes the service to newInstance, which calls the package-private
 * constructor.
 */
package com.netease.kol.viewmodel;

import com.netease.kol.api.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractMessageDetailViewModel_Factory
    implements Factory<InteractMessageDetailViewModel> {
  private final Provider<APIService> apiServiceProvider;

  public InteractMessageDetailViewModel_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * No instance is cached, so each call builds a new view model.
   */
  @Override
  public InteractMessageDetailViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  /**
   * Only wraps the provider; no service is requested until get().
   */
  public static InteractMessageDetailViewModel_Factory create(
      Provider<APIService> apiServiceProvider) {
    return new InteractMessageDetailViewModel_Factory(apiServiceProvider);
  }

  public static InteractMessageDetailViewModel newInstance(APIService apiService) {
    return new InteractMessageDetailViewModel(apiService);
  }
}
