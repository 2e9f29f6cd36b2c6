/*
 * Fills the injected fields of a MeMediaSelectionActivity from three providers: the Android
 * injector, the ViewModel factory and the API service. Each injectMembers call takes one value
 * from each provider. The Android injector goes through the base-class injector, and the other two
 * are written straight into the activity's package-visible fields.
 */
package com.netease.kol.activity;

import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MeMediaSelectionActivity_MembersInjector implements MembersInjector<MeMediaSelectionActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  private final Provider<APIService> apiServiceProvider;

  public MeMediaSelectionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider,
      Provider<APIService> apiServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Static factory equivalent to the constructor, with the same provider order: Android injector,
   * factory, apiService.
   */
  public static MembersInjector<MeMediaSelectionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider,
      Provider<APIService> apiServiceProvider) {
    return new MeMediaSelectionActivity_MembersInjector(androidInjectorProvider, factoryProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(MeMediaSelectionActivity instance) {
    // The base-class injector runs first, then factory, then apiService. Each get() follows the
    // provider's own scope for new or shared instances.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Static so one field can be set on its own without an injector instance. The value is assigned
   * as given.
   */
  public static void injectFactory(MeMediaSelectionActivity instance, KolViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectApiService(MeMediaSelectionActivity instance, APIService apiService) {
    instance.apiService = apiService;
  }
}
