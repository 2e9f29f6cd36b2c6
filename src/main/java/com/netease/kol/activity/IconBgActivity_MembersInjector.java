/*
 * Fills the injectable fields of IconBgActivity through Dagger's MembersInjector contract. create
 * wraps three providers, and injectMembers asks each one for a value and hands it to a setter:
 * first the Android injector through the DaggerAppCompatActivity helper, then the API service,
 * then the view-model factory.
 */
package com.netease.kol.activity;

import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class IconBgActivity_MembersInjector implements MembersInjector<IconBgActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  /**
   * Only stores the providers and calls no get here, so no dependency is resolved until
   * injectMembers runs, and a null provider fails only at that point.
   */
  public IconBgActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<APIService> apiServiceProvider,
      Provider<KolViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<IconBgActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<APIService> apiServiceProvider,
      Provider<KolViewModelFactory> factoryProvider) {
    return new IconBgActivity_MembersInjector(androidInjectorProvider, apiServiceProvider, factoryProvider);
  }

  @Override
  public void injectMembers(IconBgActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns the field directly, so apiService on IconBgActivity must stay non-private and visible
   * within this package.
   */
  public static void injectApiService(IconBgActivity instance, APIService apiService) {
    instance.apiService = apiService;
  }

  public static void injectFactory(IconBgActivity instance, KolViewModelFactory factory) {
    instance.factory = factory;
  }
}
