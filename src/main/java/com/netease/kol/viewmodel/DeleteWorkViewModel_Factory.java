/*
 * Supplies DeleteWorkViewModel instances to Dagger. get fetches an APIService from the held
 * Provider on each call and passes it to newInstance, which invokes the injected constructor.
 * create is the static wrapper around a Provider.
 */
package com.netease.kol.viewmodel;

import com.netease.kol.api.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteWorkViewModel_Factory implements Factory<DeleteWorkViewModel> {
  private final Provider<APIService> apiServiceProvider;

  public DeleteWorkViewModel_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DeleteWorkViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static DeleteWorkViewModel_Factory create(Provider<APIService> apiServiceProvider) {
    return new DeleteWorkViewModel_Factory(apiServiceProvider);
  }

  public static DeleteWorkViewModel newInstance(APIService apiService) {
    return new DeleteWorkViewModel(apiService);
  }
}
