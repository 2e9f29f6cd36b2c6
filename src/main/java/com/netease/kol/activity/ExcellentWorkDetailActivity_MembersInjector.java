/*
 * Fills ExcellentWorkDetailActivity's injectable fields from four Dagger providers. The
 * constructor and create keep the providers. injectMembers then takes one value from each and
 * writes them in order: the Android injector through the DaggerAppCompatActivity helper, then sp,
 * apiService and factory. Each static inject method writes just one field, so a single value can
 * be set without a full injection.
 */
package com.netease.kol.activity;

import android.content.SharedPreferences;

import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ExcellentWorkDetailActivity_MembersInjector implements MembersInjector<ExcellentWorkDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SharedPreferences> spProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  public ExcellentWorkDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> spProvider, Provider<APIService> apiServiceProvider,
      Provider<KolViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.spProvider = spProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ExcellentWorkDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> spProvider, Provider<APIService> apiServiceProvider,
      Provider<KolViewModelFactory> factoryProvider) {
    return new ExcellentWorkDetailActivity_MembersInjector(
        androidInjectorProvider, spProvider, apiServiceProvider, factoryProvider);
  }

  @Override
  public void injectMembers(ExcellentWorkDetailActivity instance) {
    // Every get() is made at injection time, so the activity receives whatever instance each
    // provider yields then. The base-class field is set before the activity's own three fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSp(instance, spProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the field directly with the value given, with no check.
   */
  public static void injectSp(ExcellentWorkDetailActivity instance, SharedPreferences sp) {
    instance.sp = sp;
  }

  public static void injectApiService(ExcellentWorkDetailActivity instance, APIService apiService) {
    instance.apiService = apiService;
  }

  public static void injectFactory(ExcellentWorkDetailActivity instance, KolViewModelFactory factory) {
    instance.factory = factory;
  }
}
