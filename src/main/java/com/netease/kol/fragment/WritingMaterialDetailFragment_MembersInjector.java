/*
 * Fills the injected members of WritingMaterialDetailFragment. injectMembers first sets the
 * Android injector through DaggerFragment_MembersInjector, then the view-model factory and the API
 * service, each taken from its Provider with get() on every call. The static inject methods assign
 * the fragment's fields directly, which compiles because those fields are package-private and this
 * class is in the same package. create and the constructor only store the three providers, so
 * nothing is fetched until injectMembers runs.
 */
package com.netease.kol.fragment;

import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class WritingMaterialDetailFragment_MembersInjector
    implements MembersInjector<WritingMaterialDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  private final Provider<APIService> apiServiceProvider;

  public WritingMaterialDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider,
      Provider<APIService> apiServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<WritingMaterialDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider,
      Provider<APIService> apiServiceProvider) {
    return new WritingMaterialDetailFragment_MembersInjector(
        androidInjectorProvider, factoryProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(WritingMaterialDetailFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Usable on its own to set just one field, without touching the Android injector or the other
   * providers.
   */
  public static void injectFactory(
      WritingMaterialDetailFragment instance, KolViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectApiService(
      WritingMaterialDetailFragment instance, APIService apiService) {
    instance.apiService = apiService;
  }
}
