/*
 * Fills MainActivity's four injectable fields and its inherited Android injector through Dagger's
 * MembersInjector contract. Five providers are held from construction, and injectMembers resolves
 * them in turn, each written by its own static setter: base-class injector first, then the
 * view-model factory, shared preferences, API service and the ConnectLiveData instance.
 */
package com.netease.kol.activity;

import android.content.SharedPreferences;

import com.netease.kol.api.APIService;
import com.netease.kol.util.ConnectLiveData;
import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  private final Provider<SharedPreferences> spProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<ConnectLiveData> connectLiveDataProvider;

  /**
   * Parameter order is shared with create and its callers: after the Android injector come the
   * factory, preferences, API service and ConnectLiveData.
   */
  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider,
      Provider<SharedPreferences> spProvider,
      Provider<APIService> apiServiceProvider,
      Provider<ConnectLiveData> connectLiveDataProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.spProvider = spProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.connectLiveDataProvider = connectLiveDataProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider,
      Provider<SharedPreferences> spProvider,
      Provider<APIService> apiServiceProvider,
      Provider<ConnectLiveData> connectLiveDataProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider, factoryProvider, spProvider, apiServiceProvider, connectLiveDataProvider);
  }

  /**
   * Five get calls happen on every invocation; whether each returns a shared or a new object is
   * decided by the provider, not here.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectSp(instance, spProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectConnectLiveData(instance, connectLiveDataProvider.get());
  }

  public static void injectFactory(MainActivity instance, KolViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Writes MainActivity's sp field, the setter name matching the field, unlike
   * InteractMessageDetailActivity, whose injectSp targets preferences.
   */
  public static void injectSp(MainActivity instance, SharedPreferences sp) {
    instance.sp = sp;
  }

  public static void injectApiService(MainActivity instance, APIService apiService) {
    instance.apiService = apiService;
  }

  /**
   * Stores the instance without observing or starting it; MainActivity sees it only once
   * injectMembers has run.
   */
  public static void injectConnectLiveData(MainActivity instance, ConnectLiveData connectLiveData) {
    instance.connectLiveData = connectLiveData;
  }
}
