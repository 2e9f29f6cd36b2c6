/*
 * Dagger members injector that fills the injected fields of BaseHomeFragment from four providers.
 * injectMembers sets the Android injector first, through DaggerFragment_MembersInjector, then the
 * view-model factory, the API service and the preferences. Each value is taken from its provider's
 * get() on every call. The static inject methods each write one package-private field, so the
 * subclass HomeFragment receives the same fields.
 */
package com.netease.kol.fragment.home;

import android.content.SharedPreferences;

import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseHomeFragment_MembersInjector implements MembersInjector<BaseHomeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<SharedPreferences> spProvider;

  public BaseHomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider, Provider<APIService> apiServiceProvider,
      Provider<SharedPreferences> spProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.spProvider = spProvider;
  }

  /**
   * Only stores the providers; none of them is called until injectMembers runs.
   */
  public static MembersInjector<BaseHomeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider, Provider<APIService> apiServiceProvider,
      Provider<SharedPreferences> spProvider) {
    return new BaseHomeFragment_MembersInjector(androidInjectorProvider, factoryProvider, apiServiceProvider, spProvider);
  }

  @Override
  public void injectMembers(BaseHomeFragment instance) {
    // The superclass's Android injector is set before this class's own fields. Whether instances
    // are shared between fragments depends on each provider's binding, not on this class.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectSp(instance, spProvider.get());
  }

  /**
   * The target field is package-private, so this injector must sit in the same package as
   * BaseHomeFragment to write it.
   */
  public static void injectFactory(BaseHomeFragment instance, KolViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectApiService(BaseHomeFragment instance, APIService apiService) {
    instance.apiService = apiService;
  }

  public static void injectSp(BaseHomeFragment instance, SharedPreferences sp) {
    instance.sp = sp;
  }
}
