/*
 * Sets the four injected fields of PersonalTaskDetailActivity for Dagger: the Android injector,
 * the view-model factory, a SharedPreferences instance and the API service. injectMembers resolves
 * each Provider once per call and assigns the results in that order, so the preferences and API
 * service are set only after the factory. The static inject methods let a single field be set on
 * its own.
 */
package com.netease.kol.activity;

import android.content.SharedPreferences;

import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PersonalTaskDetailActivity_MembersInjector
    implements MembersInjector<PersonalTaskDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  /**
   * Which preferences file this yields is decided by the binding that supplies the Provider, not
   * here.
   */
  private final Provider<SharedPreferences> spProvider;

  private final Provider<APIService> apiServiceProvider;

  /**
   * The constructor only stores Providers; no dependency is built until injection.
   */
  public PersonalTaskDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider, Provider<SharedPreferences> spProvider,
      Provider<APIService> apiServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.spProvider = spProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<PersonalTaskDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider, Provider<SharedPreferences> spProvider,
      Provider<APIService> apiServiceProvider) {
    return new PersonalTaskDetailActivity_MembersInjector(androidInjectorProvider, factoryProvider, spProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(PersonalTaskDetailActivity instance) {
    // If any get() throws, the fields after it stay unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectSp(instance, spProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectFactory(PersonalTaskDetailActivity instance,
      KolViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSp(PersonalTaskDetailActivity instance, SharedPreferences sp) {
    instance.sp = sp;
  }

  public static void injectApiService(PersonalTaskDetailActivity instance, APIService apiService) {
    instance.apiService = apiService;
  }
}
