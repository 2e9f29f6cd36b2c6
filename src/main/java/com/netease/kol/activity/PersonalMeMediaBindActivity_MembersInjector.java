/*
 * Fills the injected fields of a PersonalMeMediaBindActivity from three providers: the Android
 * injector, the view-model factory and the API service. create only wraps the providers.
 * injectMembers asks each provider for a value on every call and passes the results to the static
 * setters. Those setters write straight into the activity's fields and can also be called on their
 * own to set a single field.
 */
package com.netease.kol.activity;

import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PersonalMeMediaBindActivity_MembersInjector
    implements MembersInjector<PersonalMeMediaBindActivity> {
  /**
   * Source of the dispatching injector, which is handed to the base activity's own setter rather
   * than to a field of this activity.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  private final Provider<APIService> apiServiceProvider;

  public PersonalMeMediaBindActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider,
      Provider<APIService> apiServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<PersonalMeMediaBindActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider,
      Provider<APIService> apiServiceProvider) {
    return new PersonalMeMediaBindActivity_MembersInjector(androidInjectorProvider, factoryProvider, apiServiceProvider);
  }

  /**
   * The order is fixed: the Android injector first, then factory, then apiService. get() is called
   * anew for each injection, so whether two activities share an object depends only on how each
   * provider is scoped.
   */
  @Override
  public void injectMembers(PersonalMeMediaBindActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Plain field writes with no null check, so a null from a provider is stored as is.
   */
  public static void injectFactory(PersonalMeMediaBindActivity instance, KolViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectApiService(PersonalMeMediaBindActivity instance, APIService apiService) {
    instance.apiService = apiService;
  }
}
