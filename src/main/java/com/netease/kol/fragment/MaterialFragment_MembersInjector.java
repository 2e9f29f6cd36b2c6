/*
 * Fills the injectable fields of a MaterialFragment from three providers kept by the constructor
 * or by the static create method. Each injectMembers call asks every provider for a value again.
 * It sets the Android injector through DaggerFragment_MembersInjector first, then the view-model
 * factory and the API service through the static helpers.
 */
package com.netease.kol.fragment;

import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MaterialFragment_MembersInjector implements MembersInjector<MaterialFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  private final Provider<APIService> apiServiceProvider;

  public MaterialFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider, Provider<APIService> apiServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<MaterialFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider, Provider<APIService> apiServiceProvider) {
    return new MaterialFragment_MembersInjector(androidInjectorProvider, factoryProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(MaterialFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Writes the field directly, so it needs package access to the fragment's field; the value is
   * stored as given, with no null check.
   */
  public static void injectFactory(MaterialFragment instance, KolViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectApiService(MaterialFragment instance, APIService apiService) {
    instance.apiService = apiService;
  }
}
