/*
 * Dagger factory for QueryGrowthValueHistoryViewModel that stores an APIService provider and hands
 * its result to the view model constructor.
 */
package com.netease.kol.viewmodel;

import com.netease.kol.api.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QueryGrowthValueHistoryViewModel_Factory implements Factory<QueryGrowthValueHistoryViewModel> {
  private final Provider<APIService> apiServiceProvider;

  public QueryGrowthValueHistoryViewModel_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public QueryGrowthValueHistoryViewModel get() {
    // Each get() asks the provider again and returns a new view model, so nothing is cached here.
    return newInstance(apiServiceProvider.get());
  }

  // Static entry that wraps a provider in a new factory; newInstance below skips the provider
  // entirely.
  public static QueryGrowthValueHistoryViewModel_Factory create(
      Provider<APIService> apiServiceProvider) {
    return new QueryGrowthValueHistoryViewModel_Factory(apiServiceProvider);
  }

  public static QueryGrowthValueHistoryViewModel newInstance(APIService apiService) {
    return new QueryGrowthValueHistoryViewModel(apiService);
  }
}
