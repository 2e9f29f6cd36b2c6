/*
 * Dagger factory that builds PersonUploadViewModel by pulling an APIService from the injected
 * provider and handing it to the package-private constructor.
 */
package com.netease.kol.viewmodel;

import com.netease.kol.api.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonUploadViewModel_Factory implements Factory<PersonUploadViewModel> {
  private final Provider<APIService> apiServiceProvider;

  public PersonUploadViewModel_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PersonUploadViewModel get() {
    // A new view model is constructed on every get(), with a fresh provider lookup each time.
    return newInstance(apiServiceProvider.get());
  }

  public static PersonUploadViewModel_Factory create(Provider<APIService> apiServiceProvider) {
    return new PersonUploadViewModel_Factory(apiServiceProvider);
  }

  public static PersonUploadViewModel newInstance(APIService apiService) {
    return new PersonUploadViewModel(apiService);
  }
}
