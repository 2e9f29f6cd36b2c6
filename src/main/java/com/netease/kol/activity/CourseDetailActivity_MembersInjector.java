/*
 * Fills CourseDetailActivity's injectable fields from four Dagger providers. injectMembers takes
 * one value from each provider in turn: the Android injector through the DaggerAppCompatActivity
 * helper, then apiService, factory and sp. The activity uses factory in onCreate to build its view
 * models, apiService to upload its page view and to send favourite requests, and sp to read the
 * session id. The static inject methods each write a single field.
 */
package com.netease.kol.activity;

import android.content.SharedPreferences;

import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CourseDetailActivity_MembersInjector implements MembersInjector<CourseDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  private final Provider<SharedPreferences> spProvider;

  public CourseDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<APIService> apiServiceProvider, Provider<KolViewModelFactory> factoryProvider,
      Provider<SharedPreferences> spProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.factoryProvider = factoryProvider;
    this.spProvider = spProvider;
  }

  public static MembersInjector<CourseDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<APIService> apiServiceProvider, Provider<KolViewModelFactory> factoryProvider,
      Provider<SharedPreferences> spProvider) {
    return new CourseDetailActivity_MembersInjector(
        androidInjectorProvider, apiServiceProvider, factoryProvider, spProvider);
  }

  @Override
  public void injectMembers(CourseDetailActivity instance) {
    // Each provider is asked once per injection. The base-class injector field is written first,
    // then the activity's own fields in the order listed.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectSp(instance, spProvider.get());
  }

  /**
   * These are plain field writes, so whatever value is passed is stored as given, with no check.
   */
  public static void injectApiService(CourseDetailActivity instance, APIService apiService) {
    instance.apiService = apiService;
  }

  public static void injectFactory(CourseDetailActivity instance, KolViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSp(CourseDetailActivity instance, SharedPreferences sp) {
    instance.sp = sp;
  }
}
