/*
 * Fills the injectable fields of a WorkShowActivity from four providers: the dispatching Android
 * injector for the base activity, the view-model factory, the API service and shared preferences.
 * injectMembers pulls one value from each provider on every call and hands it to a static setter,
 * so the activity's fields must be reachable from this package.
 */
package com.netease.kol.activity;

import android.content.SharedPreferences;

import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class WorkShowActivity_MembersInjector implements MembersInjector<WorkShowActivity> {
  /**
   * Each provider is stored as given and queried only inside injectMembers, not at construction.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<SharedPreferences> spProvider;

  public WorkShowActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider, Provider<APIService> apiServiceProvider,
      Provider<SharedPreferences> spProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.spProvider = spProvider;
  }

  /**
   * Static factory equal to calling the constructor with the same four providers in the same
   * order.
   */
  public static MembersInjector<WorkShowActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider, Provider<APIService> apiServiceProvider,
      Provider<SharedPreferences> spProvider) {
    return new WorkShowActivity_MembersInjector(androidInjectorProvider, factoryProvider, apiServiceProvider, spProvider);
  }

  @Override
  public void injectMembers(WorkShowActivity instance) {
    // The base activity's Android injector is set before the subclass fields. Each provider's
    // get() runs once per injection, so a provider that builds new objects gives each activity its
    // own instance.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectSp(instance, spProvider.get());
  }

  /**
   * Each static setter assigns one field directly, so a single dependency can be set without going
   * through a provider.
   */
  public static void injectFactory(WorkShowActivity instance, KolViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectApiService(WorkShowActivity instance, APIService apiService) {
    instance.apiService = apiService;
  }

  public static void injectSp(WorkShowActivity instance, SharedPreferences sp) {
    instance.sp = sp;
  }
}
