/*
 * Dagger factory for SingleCourseViewModel: each get() takes an APIService from apiServiceProvider
 * and constructs the view model through newInstance.
 */
package com.netease.kol.viewmodel;

import com.netease.kol.api.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleCourseViewModel_Factory implements Factory<SingleCourseViewModel> {
  private final Provider<APIService> apiServiceProvider;

  public SingleCourseViewModel_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SingleCourseViewModel get() {
    // The provider is consulted on each call, so every get() returns a new instance.
    return newInstance(apiServiceProvider.get());
  }

  public static SingleCourseViewModel_Factory create(Provider<APIService> apiServiceProvider) {
    return new SingleCourseViewModel_Factory(apiServiceProvider);
  }

  public static SingleCourseViewModel newInstance(APIService apiService) {
    return new SingleCourseViewModel(apiService);
  }
}
