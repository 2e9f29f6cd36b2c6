/*
 * Sets the injected fields of PersonalPurseActivity for Dagger: the Android injector, the
 * view-model factory and the API service. Each injectMembers call pulls one value from each
 * Provider, in that order, and assigns it straight to the activity's fields. The static inject
 * methods set a single field without an injector instance.
 */
package com.netease.kol.activity;

import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PersonalPurseActivity_MembersInjector
    implements MembersInjector<PersonalPurseActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  private final Provider<APIService> apiServiceProvider;

  public PersonalPurseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider, Provider<APIService> apiServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<PersonalPurseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider, Provider<APIService> apiServiceProvider) {
    return new PersonalPurseActivity_MembersInjector(androidInjectorProvider, factoryProvider, apiServiceProvider);
  }

  /**
   * The base activity's Android injector is set before the activity's own fields; a provider that
   * throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(PersonalPurseActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectFactory(PersonalPurseActivity instance, KolViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Writes the field directly, so apiService must be visible within this package.
   */
  public static void injectApiService(PersonalPurseActivity instance, APIService apiService) {
    instance.apiService = apiService;
  }
}
