/*
 * Builds CommentViewModel objects for Dagger. get obtains an APIService from the held Provider
 * each time and passes it to newInstance, which calls the injected constructor. create wraps a
 * Provider in this factory.
 */
package com.netease.kol.viewmodel;

import com.netease.kol.api.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentViewModel_Factory implements Factory<CommentViewModel> {
  private final Provider<APIService> apiServiceProvider;

  public CommentViewModel_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CommentViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static CommentViewModel_Factory create(Provider<APIService> apiServiceProvider) {
    return new CommentViewModel_Factory(apiServiceProvider);
  }

  public static CommentViewModel newInstance(APIService apiService) {
    return new CommentViewModel(apiService);
  }
}
