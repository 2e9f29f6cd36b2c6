/*
 * Dagger factory for PersonalInformationViewModel: it stores an APIService provider and constructs
 * a view model around the service it returns.
 */
package com.netease.kol.viewmodel;

import com.netease.kol.api.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalInformationViewModel_Factory implements Factory<PersonalInformationViewModel> {
  private final Provider<APIService> apiServiceProvider;

  public PersonalInformationViewModel_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PersonalInformationViewModel get() {
    // Each get() yields a distinct view model instance, built with whatever the provider returns
    // at that moment.
    return newInstance(apiServiceProvider.get());
  }

  public static PersonalInformationViewModel_Factory create(Provider<APIService> apiServiceProvider) {
    return new PersonalInformationViewModel_Factory(apiServiceProvider);
  }

  public static PersonalInformationViewModel newInstance(APIService apiService) {
    return new PersonalInformationViewModel(apiService);
  }
}
