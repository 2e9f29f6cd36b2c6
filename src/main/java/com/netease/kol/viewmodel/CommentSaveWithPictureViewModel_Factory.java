/*
 * Supplies CommentSaveWithPictureViewModel instances to Dagger. get pulls an APIService from the
 * held Provider on each call and forwards it to newInstance, which invokes the package-private
 * injected constructor. create wraps a Provider in a new factory, and newInstance accepts a ready
 * service.
 */
package com.netease.kol.viewmodel;

import com.netease.kol.api.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentSaveWithPictureViewModel_Factory implements Factory<CommentSaveWithPictureViewModel> {
  private final Provider<APIService> apiServiceProvider;

  public CommentSaveWithPictureViewModel_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CommentSaveWithPictureViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static CommentSaveWithPictureViewModel_Factory create(
      Provider<APIService> apiServiceProvider) {
    return new CommentSaveWithPictureViewModel_Factory(apiServiceProvider);
  }

  public static CommentSaveWithPictureViewModel newInstance(APIService apiService) {
    return new CommentSaveWithPictureViewModel(apiService);
  }
}
