/*
 * Injects a PersonalAdviceActivity with its Android injector, ViewModel factory and API service.
 * Construction only stores the providers; no value is read until injectMembers runs. Each
 * injectMembers call then takes one value from each provider and assigns it, the Android injector
 * through the base-class injector.
 */
package com.netease.kol.activity;

import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PersonalAdviceActivity_MembersInjector implements MembersInjector<PersonalAdviceActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  private final Provider<APIService> apiServiceProvider;

  public PersonalAdviceActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider, Provider<APIService> apiServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Static factory matching the constructor: Android injector, factory, apiService, in that order.
   */
  public static MembersInjector<PersonalAdviceActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider, Provider<APIService> apiServiceProvider) {
    return new PersonalAdviceActivity_MembersInjector(androidInjectorProvider, factoryProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(PersonalAdviceActivity instance) {
    // The inherited Android injector is set before the two activity fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Writes the factory field directly. It is static so tests or other injectors can set it alone.
   */
  public static void injectFactory(PersonalAdviceActivity instance, KolViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectApiService(PersonalAdviceActivity instance, APIService apiService) {
    instance.apiService = apiService;
  }
}
