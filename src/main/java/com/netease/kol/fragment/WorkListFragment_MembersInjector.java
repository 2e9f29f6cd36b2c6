/*
 * Fills a WorkListFragment's injected fields from four providers: the Android injector its base
 * fragment class uses, the view-model factory, the API service and the SharedPreferences.
 * injectMembers takes one value from each provider and passes it to a static setter. Each setter
 * writes a fragment field directly, so those fields must stay visible within this package.
 */
package com.netease.kol.fragment;

import android.content.SharedPreferences;

import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class WorkListFragment_MembersInjector implements MembersInjector<WorkListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<SharedPreferences> spProvider;

  public WorkListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider, Provider<APIService> apiServiceProvider,
      Provider<SharedPreferences> spProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.spProvider = spProvider;
  }

  /**
   * Static counterpart of the constructor. It only stores the providers; no value is fetched until
   * injectMembers runs.
   */
  public static MembersInjector<WorkListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider, Provider<APIService> apiServiceProvider,
      Provider<SharedPreferences> spProvider) {
    return new WorkListFragment_MembersInjector(androidInjectorProvider, factoryProvider, apiServiceProvider, spProvider);
  }

  @Override
  public void injectMembers(WorkListFragment instance) {
    // The base class's injector is set first, then this fragment's three fields. Each get() asks
    // the provider again, so whether instances are shared depends on how that provider is bound.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectSp(instance, spProvider.get());
  }

  public static void injectFactory(WorkListFragment instance, KolViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectApiService(WorkListFragment instance, APIService apiService) {
    instance.apiService = apiService;
  }

  public static void injectSp(WorkListFragment instance, SharedPreferences sp) {
    instance.sp = sp;
  }
}
