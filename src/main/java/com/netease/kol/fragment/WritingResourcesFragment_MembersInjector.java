/*
 * Fills the injected members of WritingResourcesFragment in the same way. injectMembers sets the
 * Android injector through DaggerFragment_MembersInjector first, then assigns factory and
 * apiService from their providers, calling get() on each injection. create and the constructor
 * only keep the providers; the fragment's fields stay unset until injectMembers runs. The static
 * inject methods let a caller set a single field directly.
 */
package com.netease.kol.fragment;

import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class WritingResourcesFragment_MembersInjector implements MembersInjector<WritingResourcesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  private final Provider<APIService> apiServiceProvider;

  public WritingResourcesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider,
      Provider<APIService> apiServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<WritingResourcesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider,
      Provider<APIService> apiServiceProvider) {
    return new WritingResourcesFragment_MembersInjector(
        androidInjectorProvider, factoryProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(WritingResourcesFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectFactory(
      WritingResourcesFragment instance, KolViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectApiService(
      WritingResourcesFragment instance, APIService apiService) {
    instance.apiService = apiService;
  }
}
