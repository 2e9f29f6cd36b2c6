/*
 * Supplies TriggerFavorTaskViewModel instances to Dagger. It wraps a Provider of APIService, and
 * get() asks that provider for a service on every call before passing it to newInstance, the one
 * place the constructor is invoked.
 */
package com.netease.kol.viewmodel;

import com.netease.kol.api.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TriggerFavorTaskViewModel_Factory implements Factory<TriggerFavorTaskViewModel> {
  private final Provider<APIService> apiServiceProvider;

  public TriggerFavorTaskViewModel_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TriggerFavorTaskViewModel get() {
    // The provider is queried again on each get(), so whether two ViewModels share one APIService
    // depends on how that provider is scoped.
    return newInstance(apiServiceProvider.get());
  }

  public static TriggerFavorTaskViewModel_Factory create(
      Provider<APIService> apiServiceProvider) {
    return new TriggerFavorTaskViewModel_Factory(apiServiceProvider);
  }

  public static TriggerFavorTaskViewModel newInstance(APIService apiService) {
    return new TriggerFavorTaskViewModel(apiService);
  }
}
