/*
 * Dagger factory for QueryCreditHistoryViewModel, which turns the injected APIService provider
 * into view model instances.
 */
package com.netease.kol.viewmodel;

import com.netease.kol.api.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QueryCreditHistoryViewModel_Factory implements Factory<QueryCreditHistoryViewModel> {
  private final Provider<APIService> apiServiceProvider;

  public QueryCreditHistoryViewModel_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public QueryCreditHistoryViewModel get() {
    // The provider is queried on each get(), and each call constructs a separate view model.
    return newInstance(apiServiceProvider.get());
  }

  public static QueryCreditHistoryViewModel_Factory create(Provider<APIService> apiServiceProvider) {
    return new QueryCreditHistoryViewModel_Factory(apiServiceProvider);
  }

  public static QueryCreditHistoryViewModel newInstance(APIService apiService) {
    return new QueryCreditHistoryViewModel(apiService);
  }
}
