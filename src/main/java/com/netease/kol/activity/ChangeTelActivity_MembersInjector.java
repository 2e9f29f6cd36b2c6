/*
 * Dagger members injector that fills ChangeTelActivity's injected fields from two providers.
 * injectMembers first sets the activity's Android injector through the DaggerAppCompatActivity
 * helper, then assigns apiService. Each injection calls get() on both providers, so the scope they
 * were bound with decides whether instances are shared. The static injectApiService writes the
 * package-private field directly, so it must stay in the activity's package.
 */
package com.netease.kol.activity;

import com.netease.kol.api.APIService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ChangeTelActivity_MembersInjector implements MembersInjector<ChangeTelActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<APIService> apiServiceProvider;

  public ChangeTelActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<APIService> apiServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ChangeTelActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<APIService> apiServiceProvider) {
    return new ChangeTelActivity_MembersInjector(androidInjectorProvider, apiServiceProvider);
  }

  /**
   * The order matters only in that the base-class injector is set before subclass fields, matching
   * the class hierarchy.
   */
  @Override
  public void injectMembers(ChangeTelActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(ChangeTelActivity instance, APIService apiService) {
    instance.apiService = apiService;
  }
}
