/*
 * Dagger members injector for CompilationListActivity. injectMembers sets the Android injector
 * through the DaggerAppCompatActivity helper, then assigns apiService from its provider. The
 * static injectApiService assigns the package-private field directly, so the activity's field must
 * stay visible within this package. Providers are read on every injection, not cached here.
 */
package com.netease.kol.activity;

import com.netease.kol.api.APIService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CompilationListActivity_MembersInjector implements MembersInjector<CompilationListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<APIService> apiServiceProvider;

  public CompilationListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<APIService> apiServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<CompilationListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<APIService> apiServiceProvider) {
    return new CompilationListActivity_MembersInjector(androidInjectorProvider, apiServiceProvider);
  }

  /**
   * Android injector first, then apiService, following the base-class-then-subclass order used by
   * the other injectors.
   */
  @Override
  public void injectMembers(CompilationListActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(CompilationListActivity instance, APIService apiService) {
    instance.apiService = apiService;
  }
}
