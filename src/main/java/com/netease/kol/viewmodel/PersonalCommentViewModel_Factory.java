/*
 * Dagger factory for PersonalCommentViewModel that turns an APIService provider into view model
 * instances through newInstance.
 */
package com.netease.kol.viewmodel;

import com.netease.kol.api.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalCommentViewModel_Factory implements Factory<PersonalCommentViewModel> {
  private final Provider<APIService> apiServiceProvider;

  public PersonalCommentViewModel_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PersonalCommentViewModel get() {
    // The provider is consulted on every get(), and the result is always a newly constructed view
    // model.
    return newInstance(apiServiceProvider.get());
  }

  public static PersonalCommentViewModel_Factory create(Provider<APIService> apiServiceProvider) {
    return new PersonalCommentViewModel_Factory(apiServiceProvider);
  }

  public static PersonalCommentViewModel newInstance(APIService apiService) {
    return new PersonalCommentViewModel(apiService);
  }
}
