/*
 * Fills the two injected fields of a PersonalPointBuyActivity, the Android injector and the API
 * service, from their providers. No view-model factory is injected here, unlike the other
 * activities in this package. create only wraps the providers, and injectMembers writes both
 * values on each call.
 */
package com.netease.kol.activity;

import com.netease.kol.api.APIService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PersonalPointBuyActivity_MembersInjector
    implements MembersInjector<PersonalPointBuyActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<APIService> apiServiceProvider;

  public PersonalPointBuyActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<APIService> apiServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<PersonalPointBuyActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<APIService> apiServiceProvider) {
    return new PersonalPointBuyActivity_MembersInjector(androidInjectorProvider, apiServiceProvider);
  }

  /**
   * The Android injector goes in first through the base activity's setter, then apiService, each
   * from a fresh get().
   */
  @Override
  public void injectMembers(PersonalPointBuyActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * A direct field write; a null from the provider is stored as is.
   */
  public static void injectApiService(PersonalPointBuyActivity instance, APIService apiService) {
    instance.apiService = apiService;
  }
}
