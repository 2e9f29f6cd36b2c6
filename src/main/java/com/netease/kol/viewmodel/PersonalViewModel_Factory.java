/*
 * Dagger factory for PersonalViewModel, creating each instance from the APIService its provider
 * supplies.
 */
package com.netease.kol.viewmodel;

import com.netease.kol.api.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalViewModel_Factory implements Factory<PersonalViewModel> {
  private final Provider<APIService> apiServiceProvider;

  public PersonalViewModel_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PersonalViewModel get() {
    // No caching: every get() calls the provider and the constructor again.
    return newInstance(apiServiceProvider.get());
  }

  public static PersonalViewModel_Factory create(Provider<APIService> apiServiceProvider) {
    return new PersonalViewModel_Factory(apiServiceProvider);
  }

  // Static path for callers that already hold an APIService and want to skip the provider.
  public static PersonalViewModel newInstance(APIService apiService) {
    return new PersonalViewModel(apiService);
  }
}
