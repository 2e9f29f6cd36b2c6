/*
 * Dagger factory for QueryAccountRecordViewModel: it keeps an APIService provider and passes its
 * result into the view model's constructor.
 */
package com.netease.kol.viewmodel;

import com.netease.kol.api.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QueryAccountRecordViewModel_Factory implements Factory<QueryAccountRecordViewModel> {
  private final Provider<APIService> apiServiceProvider;

  public QueryAccountRecordViewModel_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public QueryAccountRecordViewModel get() {
    // Every get() asks the provider for a service and returns a brand-new view model.
    return newInstance(apiServiceProvider.get());
  }

  public static QueryAccountRecordViewModel_Factory create(Provider<APIService> apiServiceProvider) {
    return new QueryAccountRecordViewModel_Factory(apiServiceProvider);
  }

  public static QueryAccountRecordViewModel newInstance(APIService apiService) {
    return new QueryAccountRecordViewModel(apiService);
  }
}
