/*
 * Injects a PersonPageActivity with four values: the Android injector, the API service,
 * SharedPreferences and the ViewModel factory. injectMembers calls get() on each stored provider
 * once per call and hands the value to a static setter, or to the base-class injector for the
 * Android injector.
 */
package com.netease.kol.activity;

import android.content.SharedPreferences;

import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PersonPageActivity_MembersInjector implements MembersInjector<PersonPageActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<SharedPreferences> spProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  /**
   * Argument order is Android injector, apiService, SharedPreferences, factory. The order differs
   * from the other activity injectors here, so callers must follow it.
   */
  public PersonPageActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<APIService> apiServiceProvider, Provider<SharedPreferences> spProvider,
      Provider<KolViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.spProvider = spProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PersonPageActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<APIService> apiServiceProvider, Provider<SharedPreferences> spProvider,
      Provider<KolViewModelFactory> factoryProvider) {
    return new PersonPageActivity_MembersInjector(androidInjectorProvider, apiServiceProvider, spProvider, factoryProvider);
  }

  @Override
  public void injectMembers(PersonPageActivity instance) {
    // Setters run in the same order as the constructor arguments.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectSp(instance, spProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectApiService(PersonPageActivity instance, APIService apiService) {
    instance.apiService = apiService;
  }

  /**
   * The field written is named preferences, not sp; the method name follows the provider.
   */
  public static void injectSp(PersonPageActivity instance, SharedPreferences sp) {
    instance.preferences = sp;
  }

  /**
   * The field written is viewModelFactory. The method name follows the provider, not the field.
   */
  public static void injectFactory(PersonPageActivity instance, KolViewModelFactory factory) {
    instance.viewModelFactory = factory;
  }
}
