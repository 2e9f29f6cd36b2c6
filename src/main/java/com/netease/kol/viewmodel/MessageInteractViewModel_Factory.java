/*
 * Dagger factory for MessageInteractViewModel: it reads the API service from its provider on each
 * get() and builds a new view model with it.
 */
package com.netease.kol.viewmodel;

import com.netease.kol.api.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageInteractViewModel_Factory implements Factory<MessageInteractViewModel> {
  private final Provider<APIService> apiServiceProvider;

  public MessageInteractViewModel_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MessageInteractViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static MessageInteractViewModel_Factory create(Provider<APIService> apiServiceProvider) {
    return new MessageInteractViewModel_Factory(apiServiceProvider);
  }

  /**
   * Builds from a given service, bypassing the provider.
   */
  public static MessageInteractViewModel newInstance(APIService apiService) {
    return new MessageInteractViewModel(apiService);
  }
}
