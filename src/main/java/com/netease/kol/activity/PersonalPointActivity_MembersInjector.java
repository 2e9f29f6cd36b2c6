/*
 * Fills four injected fields of a PersonalPointActivity from providers: the Android injector, the
 * view-model factory, shared preferences and the API service. create only wraps the four providers
 * in the order its parameters list them. injectMembers asks each provider once per call and writes
 * the results in that same order. The static setters write straight into the activity's fields and
 * can be used one at a time.
 */
package com.netease.kol.activity;

import android.content.SharedPreferences;

import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PersonalPointActivity_MembersInjector
    implements MembersInjector<PersonalPointActivity> {
  /**
   * Its value goes to the base activity's setter, not to a field of PersonalPointActivity.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  /**
   * Provides the SharedPreferences that the activity reads through its sharedPreferences field.
   * This class does not decide which preferences file that is.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<APIService> apiServiceProvider;

  /**
   * The parameter order here and in create must match, because both pass providers by position.
   * Swapping the two KolViewModelFactory-unrelated types would not compile, but the order is what
   * a caller follows.
   */
  public PersonalPointActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<APIService> apiServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<PersonalPointActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<APIService> apiServiceProvider) {
    return new PersonalPointActivity_MembersInjector(androidInjectorProvider, factoryProvider, sharedPreferencesProvider, apiServiceProvider);
  }

  /**
   * The order is Android injector, factory, shared preferences, then API service. Each provider is
   * asked anew on each call.
   */
  @Override
  public void injectMembers(PersonalPointActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectFactory(PersonalPointActivity instance, KolViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * A direct field write with no null check.
   */
  public static void injectSharedPreferences(PersonalPointActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectApiService(PersonalPointActivity instance, APIService apiService) {
    instance.apiService = apiService;
  }
}
