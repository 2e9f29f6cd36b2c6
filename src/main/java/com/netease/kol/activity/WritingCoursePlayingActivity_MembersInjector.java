/*
 * Assigns a WritingCoursePlayingActivity's injected dependencies: the dispatching Android injector
 * used by the base activity, the API service, shared preferences and the view-model factory. Each
 * call to injectMembers reads one value from each provider and passes it to a static setter, which
 * writes the matching field on the activity.
 */
package com.netease.kol.activity;

import android.content.SharedPreferences;

import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class WritingCoursePlayingActivity_MembersInjector implements MembersInjector<WritingCoursePlayingActivity> {
  /**
   * The providers are held unchanged and queried only when injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<SharedPreferences> spProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  public WritingCoursePlayingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<APIService> apiServiceProvider, Provider<SharedPreferences> spProvider,
      Provider<KolViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.spProvider = spProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor, taking the providers in the
   * same order.
   */
  public static MembersInjector<WritingCoursePlayingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<APIService> apiServiceProvider, Provider<SharedPreferences> spProvider,
      Provider<KolViewModelFactory> factoryProvider) {
    return new WritingCoursePlayingActivity_MembersInjector(androidInjectorProvider, apiServiceProvider, spProvider, factoryProvider);
  }

  @Override
  public void injectMembers(WritingCoursePlayingActivity instance) {
    // The superclass's Android injector is filled first, then the subclass fields. A fresh get()
    // on each provider per call means scoping is decided by the providers, not here.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectSp(instance, spProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Each static setter writes one field directly, so a single dependency can be supplied without a
   * provider.
   */
  public static void injectApiService(WritingCoursePlayingActivity instance, APIService apiService) {
    instance.apiService = apiService;
  }

  public static void injectSp(WritingCoursePlayingActivity instance, SharedPreferences sp) {
    instance.sp = sp;
  }

  public static void injectFactory(WritingCoursePlayingActivity instance, KolViewModelFactory factory) {
    instance.factory = factory;
  }
}
