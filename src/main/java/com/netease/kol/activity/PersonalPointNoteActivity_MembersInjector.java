/*
 * Fills three injected fields of a PersonalPointNoteActivity from providers: the Android injector,
 * the view-model factory and the API service. create only wraps the providers. injectMembers
 * fetches one value from each provider on every call and writes them in a fixed order through the
 * static setters. Those setters assign the activity's fields directly and can also be used alone.
 */
package com.netease.kol.activity;

import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PersonalPointNoteActivity_MembersInjector
    implements MembersInjector<PersonalPointNoteActivity> {
  /**
   * Its value is handed to the base activity's setter rather than stored in a field of this
   * activity.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  private final Provider<APIService> apiServiceProvider;

  public PersonalPointNoteActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider,
      Provider<APIService> apiServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<PersonalPointNoteActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider,
      Provider<APIService> apiServiceProvider) {
    return new PersonalPointNoteActivity_MembersInjector(androidInjectorProvider, factoryProvider, apiServiceProvider);
  }

  /**
   * The order is Android injector, then factory, then apiService. Calling this twice fetches and
   * writes new values each time.
   */
  @Override
  public void injectMembers(PersonalPointNoteActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * A direct field write with no null check.
   */
  public static void injectFactory(PersonalPointNoteActivity instance, KolViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * A direct field write; whatever the provider returns, including null, is stored.
   */
  public static void injectApiService(PersonalPointNoteActivity instance, APIService apiService) {
    instance.apiService = apiService;
  }
}
