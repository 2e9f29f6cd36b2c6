/*
 * Delivers the Android injector, the view-model factory and the API service to LevelPowerActivity
 * through Dagger's MembersInjector contract. Providers are stored at construction, and
 * injectMembers resolves them in order, setting the base-class injector through
 * DaggerAppCompatActivity_MembersInjector before the activity's own factory and apiService fields.
 */
package com.netease.kol.activity;

import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LevelPowerActivity_MembersInjector implements MembersInjector<LevelPowerActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  private final Provider<APIService> apiServiceProvider;

  /**
   * Holds providers rather than values, so each dependency is looked up only when injectMembers
   * calls get.
   */
  public LevelPowerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider,
      Provider<APIService> apiServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<LevelPowerActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider,
      Provider<APIService> apiServiceProvider) {
    return new LevelPowerActivity_MembersInjector(androidInjectorProvider, factoryProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(LevelPowerActivity instance) {
    // The androidInjector field belongs to the base class, so its setter lives in the base
    // injector; calling it here spares this class from repeating that assignment.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectFactory(LevelPowerActivity instance, KolViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectApiService(LevelPowerActivity instance, APIService apiService) {
    instance.apiService = apiService;
  }
}
