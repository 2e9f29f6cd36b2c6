/*
 * Fills the injected fields of MineDataFragment from three Dagger providers. injectMembers first
 * sets the Android injector through DaggerFragment_MembersInjector, then apiService and factory,
 * calling get() on each provider once per injection. The static setters write the fields directly,
 * so those fields must stay non-private and in this package.
 */
package com.netease.kol.fragment;

import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MineDataFragment_MembersInjector implements MembersInjector<MineDataFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  public MineDataFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<APIService> apiServiceProvider, Provider<KolViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Only wraps the constructor; no provider is read until injectMembers runs.
   */
  public static MembersInjector<MineDataFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<APIService> apiServiceProvider, Provider<KolViewModelFactory> factoryProvider) {
    return new MineDataFragment_MembersInjector(androidInjectorProvider, apiServiceProvider, factoryProvider);
  }

  @Override
  public void injectMembers(MineDataFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectApiService(MineDataFragment instance, APIService apiService) {
    instance.apiService = apiService;
  }

  public static void injectFactory(MineDataFragment instance, KolViewModelFactory factory) {
    instance.factory = factory;
  }
}
