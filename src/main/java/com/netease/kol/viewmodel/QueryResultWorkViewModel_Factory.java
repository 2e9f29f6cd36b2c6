/*
 * Dagger factory that builds QueryResultWorkViewModel objects from a provider of APIService: get()
 * pulls a service from the provider and passes it to newInstance, and create() wraps a provider
 * into a new factory.
 */
package com.netease.kol.viewmodel;

import com.netease.kol.api.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueryResultWorkViewModel_Factory implements Factory<QueryResultWorkViewModel> {
  private final Provider<APIService> apiServiceProvider;

  public QueryResultWorkViewModel_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public QueryResultWorkViewModel get() {
    // Asks the provider again on every call, so each get() yields a new view model.
    return newInstance(apiServiceProvider.get());
  }

  public static QueryResultWorkViewModel_Factory create(Provider<APIService> apiServiceProvider) {
    return new QueryResultWorkViewModel_Factory(apiServiceProvider);
  }

  public static QueryResultWorkViewModel newInstance(APIService apiService) {
    return new QueryResultWorkViewModel(apiService);
  }
}
