/*
 * Fills the injectable fields of a MaterialListFragment from four providers kept by the
 * constructor or by the static create method. Each injectMembers call asks every provider for a
 * value again. It sets the Android injector through DaggerFragment_MembersInjector first, then the
 * view-model factory, the API service and the SharedPreferences, each through its own static
 * helper. The helpers write the fields directly and can also be called on their own.
 */
package com.netease.kol.fragment;

import android.content.SharedPreferences;

import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MaterialListFragment_MembersInjector implements MembersInjector<MaterialListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<SharedPreferences> spProvider;

  public MaterialListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider, Provider<APIService> apiServiceProvider,
      Provider<SharedPreferences> spProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.spProvider = spProvider;
  }

  public static MembersInjector<MaterialListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider, Provider<APIService> apiServiceProvider,
      Provider<SharedPreferences> spProvider) {
    return new MaterialListFragment_MembersInjector(androidInjectorProvider, factoryProvider, apiServiceProvider, spProvider);
  }

  @Override
  public void injectMembers(MaterialListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    // The preferences are set last; the fragment later reads the session id from them when a like
    // is tapped.
    injectSp(instance, spProvider.get());
  }

  public static void injectFactory(MaterialListFragment instance, KolViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectApiService(MaterialListFragment instance, APIService apiService) {
    instance.apiService = apiService;
  }

  public static void injectSp(MaterialListFragment instance, SharedPreferences sp) {
    instance.sp = sp;
  }
}
