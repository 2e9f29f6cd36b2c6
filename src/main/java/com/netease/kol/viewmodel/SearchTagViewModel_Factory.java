/*
 * Dagger factory for SearchTagViewModel that keeps a provider of APIService and, on each get(),
 * builds a new view model from a freshly requested service.
 */
package com.netease.kol.viewmodel;

import com.netease.kol.api.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchTagViewModel_Factory implements Factory<SearchTagViewModel> {
  private final Provider<APIService> apiServiceProvider;

  public SearchTagViewModel_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SearchTagViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static SearchTagViewModel_Factory create(Provider<APIService> apiServiceProvider) {
    return new SearchTagViewModel_Factory(apiServiceProvider);
  }

  /**
   * Can be called without a factory when a service is already at hand.
   */
  public static SearchTagViewModel newInstance(APIService apiService) {
    return new SearchTagViewModel(apiService);
  }
}
