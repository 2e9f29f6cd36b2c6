/*
 * Dagger members injector for ChangeUserInfoActivity. injectMembers sets the Android injector
 * through the DaggerAppCompatActivity helper, then calls injectApiService with a fresh get() from
 * the provider. The static method assigns the activity's package-private apiService field
 * directly, so this class and the activity must share a package and that field must stay
 * non-private.
 */
package com.netease.kol.activity;

import com.netease.kol.api.APIService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ChangeUserInfoActivity_MembersInjector implements MembersInjector<ChangeUserInfoActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<APIService> apiServiceProvider;

  public ChangeUserInfoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<APIService> apiServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ChangeUserInfoActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<APIService> apiServiceProvider) {
    return new ChangeUserInfoActivity_MembersInjector(androidInjectorProvider, apiServiceProvider);
  }

  /**
   * Each call pulls new values from the providers; whether they are the same objects depends on
   * how they were bound.
   */
  @Override
  public void injectMembers(ChangeUserInfoActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(ChangeUserInfoActivity instance, APIService apiService) {
    instance.apiService = apiService;
  }
}
