/*
 * Creates IntroductionCourseViewModel instances from a provider of APIService. get() pulls a
 * service on every call and hands it to newInstance, which calls the package-private constructor.
 */
package com.netease.kol.viewmodel;

import com.netease.kol.api.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntroductionCourseViewModel_Factory
    implements Factory<IntroductionCourseViewModel> {
  private final Provider<APIService> apiServiceProvider;

  public IntroductionCourseViewModel_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Nothing is cached; each call returns a new view model.
   */
  @Override
  public IntroductionCourseViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  /**
   * Stores the provider only; the service is fetched later in get().
   */
  public static IntroductionCourseViewModel_Factory create(Provider<APIService> apiServiceProvider) {
    return new IntroductionCourseViewModel_Factory(apiServiceProvider);
  }

  public static IntroductionCourseViewModel newInstance(APIService apiService) {
    return new IntroductionCourseViewModel(apiService);
  }
}
