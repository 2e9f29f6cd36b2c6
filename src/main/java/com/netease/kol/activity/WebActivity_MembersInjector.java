/*
 * Fills WebActivity's injected fields in a fixed order: first the dispatching Android injector
 * through DaggerAppCompatActivity_MembersInjector, then the SharedPreferences field sp, then
 * apiService. Each injectMembers call asks every provider for a value at that moment, so new
 * providers only need passing to create or the constructor. The static inject methods let a caller
 * set one field alone.
 */
package com.netease.kol.activity;

import android.content.SharedPreferences;

import com.netease.kol.api.APIService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class WebActivity_MembersInjector implements MembersInjector<WebActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SharedPreferences> spProvider;

  private final Provider<APIService> apiServiceProvider;

  public WebActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> spProvider, Provider<APIService> apiServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.spProvider = spProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<WebActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> spProvider, Provider<APIService> apiServiceProvider) {
    return new WebActivity_MembersInjector(androidInjectorProvider, spProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(WebActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSp(instance, spProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Assigns the package-private sp field directly, so the activity must keep that field
   * non-private.
   */
  public static void injectSp(WebActivity instance, SharedPreferences sp) {
    instance.sp = sp;
  }

  /**
   * Assigns apiService the same way. Nothing here checks whether the value is null.
   */
  public static void injectApiService(WebActivity instance, APIService apiService) {
    instance.apiService = apiService;
  }
}
