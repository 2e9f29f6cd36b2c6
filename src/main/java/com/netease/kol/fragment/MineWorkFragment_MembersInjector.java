/*
 * Fills MineWorkFragment's @Inject fields from four providers: the Android injector goes through
 * the base DaggerFragment injector, then come the view-model factory, the API service and the
 * shared preferences. create is the factory entry point. Each static inject method assigns one
 * field directly, so those fields must be non-private and in the same package.
 */
package com.netease.kol.fragment;

import android.content.SharedPreferences;

import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MineWorkFragment_MembersInjector implements MembersInjector<MineWorkFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<SharedPreferences> spProvider;

  public MineWorkFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider, Provider<APIService> apiServiceProvider,
      Provider<SharedPreferences> spProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.spProvider = spProvider;
  }

  public static MembersInjector<MineWorkFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider, Provider<APIService> apiServiceProvider,
      Provider<SharedPreferences> spProvider) {
    return new MineWorkFragment_MembersInjector(androidInjectorProvider, factoryProvider, apiServiceProvider, spProvider);
  }

  @Override
  public void injectMembers(MineWorkFragment instance) {
    // The base-class member is injected first, then the fragment's own fields; get() is called
    // once per provider for each injection.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectSp(instance, spProvider.get());
  }

  public static void injectFactory(MineWorkFragment instance, KolViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectApiService(MineWorkFragment instance, APIService apiService) {
    instance.apiService = apiService;
  }

  public static void injectSp(MineWorkFragment instance, SharedPreferences sp) {
    instance.sp = sp;
  }
}
