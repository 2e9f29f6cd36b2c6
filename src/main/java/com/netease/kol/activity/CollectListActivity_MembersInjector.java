/*
 * Dagger members injector for CollectListActivity, filling three things in order: the Android
 * injector through the DaggerAppCompatActivity helper, then apiService, then the view-model
 * factory. Each step calls get() on its provider at injection time. The static helpers write
 * package-private fields directly. Note that injectFactory stores into the field named
 * viewModelFactory, so renaming either side must keep them matched.
 */
package com.netease.kol.activity;

import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CollectListActivity_MembersInjector implements MembersInjector<CollectListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  public CollectListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<APIService> apiServiceProvider, Provider<KolViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CollectListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<APIService> apiServiceProvider, Provider<KolViewModelFactory> factoryProvider) {
    return new CollectListActivity_MembersInjector(androidInjectorProvider, apiServiceProvider, factoryProvider);
  }

  /**
   * Both fields are set before injectMembers returns, so code running after injection can rely on
   * apiService and viewModelFactory being assigned.
   */
  @Override
  public void injectMembers(CollectListActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectApiService(CollectListActivity instance, APIService apiService) {
    instance.apiService = apiService;
  }

  /**
   * The field written is viewModelFactory, not factory, even though the parameter and provider are
   * named factory.
   */
  public static void injectFactory(CollectListActivity instance, KolViewModelFactory factory) {
    instance.viewModelFactory = factory;
  }
}
