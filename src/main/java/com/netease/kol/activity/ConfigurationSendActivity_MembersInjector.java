/*
 * Fills the injectable fields of a ConfigurationSendActivity from three Dagger providers. The
 * constructor or create only keeps the providers. injectMembers then takes one value from each
 * provider and writes it into the activity: first the Android injector, through the
 * DaggerAppCompatActivity helper, then sp and apiService. Each static inject method writes one
 * field, so that value can be set without running a full injection.
 */
package com.netease.kol.activity;

import android.content.SharedPreferences;

import com.netease.kol.api.APIService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ConfigurationSendActivity_MembersInjector
    implements MembersInjector<ConfigurationSendActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SharedPreferences> spProvider;

  private final Provider<APIService> apiServiceProvider;

  public ConfigurationSendActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> spProvider, Provider<APIService> apiServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.spProvider = spProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ConfigurationSendActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> spProvider, Provider<APIService> apiServiceProvider) {
    return new ConfigurationSendActivity_MembersInjector(
        androidInjectorProvider, spProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(ConfigurationSendActivity instance) {
    // Each get() asks its provider for a value at injection time, so what gets written depends on
    // that provider's scope. The base-class injector field is set before the activity's own two
    // fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSp(instance, spProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectSp(ConfigurationSendActivity instance, SharedPreferences sp) {
    instance.sp = sp;
  }

  public static void injectApiService(ConfigurationSendActivity instance, APIService apiService) {
    instance.apiService = apiService;
  }
}
