/*
 * Fills WorkAddActivity's injected fields: the dispatching Android injector through
 * DaggerAppCompatActivity_MembersInjector, then the view-model factory, the API service and
 * SharedPreferences. Each injectMembers call asks all four providers for a value at that moment.
 * create and the constructor take the providers in the same order: androidInjector, factory,
 * apiService, sp. The static inject methods write one field each, so a caller can set one without
 * the others.
 */
package com.netease.kol.activity;

import android.content.SharedPreferences;

import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class WorkAddActivity_MembersInjector implements MembersInjector<WorkAddActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<SharedPreferences> spProvider;

  public WorkAddActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider, Provider<APIService> apiServiceProvider,
      Provider<SharedPreferences> spProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.spProvider = spProvider;
  }

  public static MembersInjector<WorkAddActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider, Provider<APIService> apiServiceProvider,
      Provider<SharedPreferences> spProvider) {
    return new WorkAddActivity_MembersInjector(androidInjectorProvider, factoryProvider, apiServiceProvider, spProvider);
  }

  @Override
  public void injectMembers(WorkAddActivity instance) {
    // The Android injector goes first, before the activity's own fields, matching the other
    // injectors in this package.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectSp(instance, spProvider.get());
  }

  /**
   * Writes the package-private factory field directly, which the activity's view-model setup
   * reads.
   */
  public static void injectFactory(WorkAddActivity instance, KolViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectApiService(WorkAddActivity instance, APIService apiService) {
    instance.apiService = apiService;
  }

  /**
   * Assigns sp directly. Each injection takes whatever the provider returns at that moment, with
   * no null check.
   */
  public static void injectSp(WorkAddActivity instance, SharedPreferences sp) {
    instance.sp = sp;
  }
}
