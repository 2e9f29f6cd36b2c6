/*
 * Supplies CommentSaveNoPictureViewModel instances to Dagger. get pulls an APIService from the
 * held Provider on each call and forwards it to newInstance, which invokes the package-private
 * injected constructor. create wraps a Provider in a new factory, and newInstance accepts a ready
 * service.
 */
package com.netease.kol.viewmodel;

import com.netease.kol.api.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentSaveNoPictureViewModel_Factory implements Factory<CommentSaveNoPictureViewModel> {
  private final Provider<APIService> apiServiceProvider;

  public CommentSaveNoPictureViewModel_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CommentSaveNoPictureViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static CommentSaveNoPictureViewModel_Factory create(Provider<APIService> apiServiceProvider
      ) {
    return new CommentSaveNoPictureViewModel_Factory(apiServiceProvider);
  }

  public static CommentSaveNoPictureViewModel newInstance(APIService apiService) {
    return new CommentSaveNoPictureViewModel(apiService);
  }
}
