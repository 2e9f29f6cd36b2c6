/*
 * Creates CourseScoreViewModel objects for Dagger. get asks the held Provider for an APIService on
 * every call and forwards it to newInstance, which calls the injected constructor. create wraps a
 * Provider in a new factory.
 */
package com.netease.kol.viewmodel;

import com.netease.kol.api.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseScoreViewModel_Factory implements Factory<CourseScoreViewModel> {
  private final Provider<APIService> apiServiceProvider;

  public CourseScoreViewModel_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CourseScoreViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static CourseScoreViewModel_Factory create(Provider<APIService> apiServiceProvider) {
    return new CourseScoreViewModel_Factory(apiServiceProvider);
  }

  public static CourseScoreViewModel newInstance(APIService apiService) {
    return new CourseScoreViewModel(apiService);
  }
}
