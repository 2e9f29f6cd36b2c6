/*
 * Provides CourseInfoViewModel instances to Dagger. get pulls an APIService from the stored
 * Provider on each call and hands it to newInstance, which runs the injected constructor. create
 * is the static way to wrap a Provider.
 */
package com.netease.kol.viewmodel;

import com.netease.kol.api.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseInfoViewModel_Factory implements Factory<CourseInfoViewModel> {
  private final Provider<APIService> apiServiceProvider;

  public CourseInfoViewModel_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CourseInfoViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static CourseInfoViewModel_Factory create(Provider<APIService> apiServiceProvider) {
    return new CourseInfoViewModel_Factory(apiServiceProvider);
  }

  public static CourseInfoViewModel newInstance(APIService apiService) {
    return new CourseInfoViewModel(apiService);
  }
}
