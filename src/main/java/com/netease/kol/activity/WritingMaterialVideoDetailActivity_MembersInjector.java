/*
 * Dagger members injector that fills the activity's injected fields from four providers.
 * injectMembers first sets the Android injector through the base activity's injector, then sp,
 * apiService and factory, calling get() once on each provider per injection. The static inject
 * methods assign the activity's package-private fields directly, which works because this class is
 * in the same package.
 */
package com.netease.kol.activity;

import android.content.SharedPreferences;

import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class WritingMaterialVideoDetailActivity_MembersInjector implements MembersInjector<WritingMaterialVideoDetailActivity> {
  /**
   * One provider per injected value. They are stored by the constructor and read only inside
   * injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SharedPreferences> spProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  public WritingMaterialVideoDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> spProvider,
      Provider<APIService> apiServiceProvider,
      Provider<KolViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.spProvider = spProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<WritingMaterialVideoDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> spProvider,
      Provider<APIService> apiServiceProvider,
      Provider<KolViewModelFactory> factoryProvider) {
    return new WritingMaterialVideoDetailActivity_MembersInjector(androidInjectorProvider, spProvider, apiServiceProvider, factoryProvider);
  }

  /**
   * Must run before the activity reads sp, apiService or factory; onCreate uses all three.
   */
  @Override
  public void injectMembers(WritingMaterialVideoDetailActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSp(instance, spProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Direct field assignment with no checks, so whatever the provider returns, including null, is
   * stored as is.
   */
  public static void injectSp(WritingMaterialVideoDetailActivity instance, SharedPreferences sp) {
    instance.sp = sp;
  }

  public static void injectApiService(WritingMaterialVideoDetailActivity instance,
      APIService apiService) {
    instance.apiService = apiService;
  }

  public static void injectFactory(WritingMaterialVideoDetailActivity instance,
      KolViewModelFactory factory) {
    instance.factory = factory;
  }
}
