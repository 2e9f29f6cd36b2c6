/*
 * Dagger factory for QueryGoodWorkViewModel, building each instance around the APIService that its
 * provider returns.
 */
package com.netease.kol.viewmodel;

import com.netease.kol.api.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QueryGoodWorkViewModel_Factory implements Factory<QueryGoodWorkViewModel> {
  private final Provider<APIService> apiServiceProvider;

  public QueryGoodWorkViewModel_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public QueryGoodWorkViewModel get() {
    // Every get() performs a fresh provider lookup and constructs a new QueryGoodWorkViewModel.
    return newInstance(apiServiceProvider.get());
  }

  public static QueryGoodWorkViewModel_Factory create(Provider<APIService> apiServiceProvider) {
    return new QueryGoodWorkViewModel_Factory(apiServiceProvider);
  }

  public static QueryGoodWorkViewModel newInstance(APIService apiService) {
    return new QueryGoodWorkViewModel(apiService);
  }
}
