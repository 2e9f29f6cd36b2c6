/*
 * Dagger members injector for CourseFragment that sets three dependencies in a fixed order: the
 * Android injector through DaggerFragment_MembersInjector, then APIService, then
 * KolViewModelFactory. The constructor and create only store the providers, and nothing is fetched
 * until injectMembers runs. That method calls get on each provider once for every fragment
 * instance it fills.
 */
package com.netease.kol.fragment;

import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CourseFragment_MembersInjector implements MembersInjector<CourseFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  public CourseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<APIService> apiServiceProvider,
      Provider<KolViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CourseFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<APIService> apiServiceProvider,
      Provider<KolViewModelFactory> factoryProvider) {
    return new CourseFragment_MembersInjector(
        androidInjectorProvider, apiServiceProvider, factoryProvider);
  }

  /**
   * This has to run before onCreateView, because CourseFragment builds its view models from
   * factory there and logs clicks and page views through apiService.
   */
  @Override
  public void injectMembers(CourseFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * The static setters write package-private fields directly. They can be called on their own, and
   * this class has to share CourseFragment's package.
   */
  public static void injectApiService(CourseFragment instance, APIService apiService) {
    instance.apiService = apiService;
  }

  public static void injectFactory(CourseFragment instance, KolViewModelFactory factory) {
    instance.factory = factory;
  }
}
