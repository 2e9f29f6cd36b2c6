/*
 * Sets the two injected fields of PersonalPurseGetListActivity for Dagger: injectMembers takes the
 * Android injector and then the API service from their Providers on every call. create is the
 * static entry for building the injector.
 */
package com.netease.kol.activity;

import com.netease.kol.api.APIService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PersonalPurseGetListActivity_MembersInjector
    implements MembersInjector<PersonalPurseGetListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<APIService> apiServiceProvider;

  public PersonalPurseGetListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<APIService> apiServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<PersonalPurseGetListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<APIService> apiServiceProvider) {
    return new PersonalPurseGetListActivity_MembersInjector(androidInjectorProvider, apiServiceProvider);
  }

  /**
   * A fresh get() per call means repeated injection may hand the activity a different instance
   * when the binding is unscoped.
   */
  @Override
  public void injectMembers(PersonalPurseGetListActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Usable alone to replace the API service on an existing activity.
   */
  public static void injectApiService(PersonalPurseGetListActivity instance, APIService apiService) {
    instance.apiService = apiService;
  }
}
