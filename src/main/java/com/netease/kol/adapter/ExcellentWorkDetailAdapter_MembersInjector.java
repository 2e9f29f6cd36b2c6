/*
 * Dagger members injector that assigns an APIService, taken from its provider on each
 * injectMembers call, to an ExcellentWorkDetailAdapter's apiService field. create wraps the
 * constructor, and the static injectApiService assigns a given service directly.
 */
package com.netease.kol.adapter;

import com.netease.kol.api.APIService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExcellentWorkDetailAdapter_MembersInjector implements MembersInjector<ExcellentWorkDetailAdapter> {
  private final Provider<APIService> apiServiceProvider;

  public ExcellentWorkDetailAdapter_MembersInjector(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ExcellentWorkDetailAdapter> create(
      Provider<APIService> apiServiceProvider) {
    return new ExcellentWorkDetailAdapter_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(ExcellentWorkDetailAdapter instance) {
    // get() is called once per injection; whether it returns a shared or a new service depends on
    // the provider's binding.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(ExcellentWorkDetailAdapter instance,
      APIService apiService) {
    instance.apiService = apiService;
  }
}
