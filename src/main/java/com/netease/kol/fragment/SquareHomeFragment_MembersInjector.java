/*
 * Fills the injected fields of a SquareHomeFragment from four Dagger providers. `injectMembers`
 * takes one value from each provider and assigns it in a fixed order: the Android injector first,
 * then the view-model factory, `SharedPreferences` and `apiService`. The fragment reads the
 * factory when building its dot view model, `sp` in the message click handler and `apiService` for
 * logging, so all must be set before its view is created.
 */
package com.netease.kol.fragment;

import android.content.SharedPreferences;

import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SquareHomeFragment_MembersInjector implements MembersInjector<SquareHomeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  private final Provider<SharedPreferences> spProvider;

  private final Provider<APIService> apiServiceProvider;

  /**
   * Stores the providers only; none is called until `injectMembers` runs.
   */
  public SquareHomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider,
      Provider<SharedPreferences> spProvider,
      Provider<APIService> apiServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.spProvider = spProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; `sp` comes before
   * `apiService` here, unlike the detail fragment's injector.
   */
  public static MembersInjector<SquareHomeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider,
      Provider<SharedPreferences> spProvider,
      Provider<APIService> apiServiceProvider) {
    return new SquareHomeFragment_MembersInjector(androidInjectorProvider, factoryProvider, spProvider, apiServiceProvider);
  }

  /**
   * Each call performs a new `get()` on every provider, so whether fragments share instances
   * depends on provider scoping.
   */
  @Override
  public void injectMembers(SquareHomeFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectSp(instance, spProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Each static setter writes one package-visible field and can be called on its own.
   */
  public static void injectFactory(SquareHomeFragment instance, KolViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSp(SquareHomeFragment instance, SharedPreferences sp) {
    instance.sp = sp;
  }

  public static void injectApiService(SquareHomeFragment instance, APIService apiService) {
    instance.apiService = apiService;
  }
}
