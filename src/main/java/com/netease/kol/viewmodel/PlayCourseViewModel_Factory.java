/*
 * Dagger factory for PlayCourseViewModel that wraps an APIService provider and builds view models
 * around its output.
 */
package com.netease.kol.viewmodel;

import com.netease.kol.api.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayCourseViewModel_Factory implements Factory<PlayCourseViewModel> {
  private final Provider<APIService> apiServiceProvider;

  public PlayCourseViewModel_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PlayCourseViewModel get() {
    // Each call fetches from the provider and returns a new PlayCourseViewModel, so nothing is
    // shared between calls.
    return newInstance(apiServiceProvider.get());
  }

  public static PlayCourseViewModel_Factory create(Provider<APIService> apiServiceProvider) {
    return new PlayCourseViewModel_Factory(apiServiceProvider);
  }

  public static PlayCourseViewModel newInstance(APIService apiService) {
    return new PlayCourseViewModel(apiService);
  }
}
