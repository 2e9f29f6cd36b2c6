/*
 * Fills the injected fields of MineFragment from four Dagger providers. injectMembers sets the
 * Android injector through DaggerFragment_MembersInjector, then factory, then apiService, and last
 * the SharedPreferences into the field sp. Each provider's get() is called once per injection. The
 * static setters assign the fields directly, so those fields must be reachable from this package.
 */
package com.netease.kol.fragment;

import android.content.SharedPreferences;

import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<SharedPreferences> spProvider;

  public MineFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider, Provider<APIService> apiServiceProvider,
      Provider<SharedPreferences> spProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.spProvider = spProvider;
  }

  /**
   * Only wraps the constructor; the providers are stored, not read.
   */
  public static MembersInjector<MineFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider, Provider<APIService> apiServiceProvider,
      Provider<SharedPreferences> spProvider) {
    return new MineFragment_MembersInjector(androidInjectorProvider, factoryProvider, apiServiceProvider, spProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    // The Android injector is set before the app's own fields, which follow the order factory,
    // apiService, sp.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectSp(instance, spProvider.get());
  }

  public static void injectFactory(MineFragment instance, KolViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectApiService(MineFragment instance, APIService apiService) {
    instance.apiService = apiService;
  }

  /**
   * Stores whatever SharedPreferences the provider returned, with no check for null.
   */
  public static void injectSp(MineFragment instance, SharedPreferences sp) {
    instance.sp = sp;
  }
}
