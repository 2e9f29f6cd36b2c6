/*
 * Fills the activity's @Inject fields from four providers. injectMembers sets the base-class
 * Android injector first, then sp, apiService and factory, each taken from its provider's get() at
 * that moment. The static inject methods assign the fields directly, which works because the
 * fields are package-visible and the injector lives in the same package. create is a static route
 * to the same constructor.
 */
package com.netease.kol.activity;

import android.content.SharedPreferences;

import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class WritingMateriaMusicAcitivity_MembersInjector implements MembersInjector<WritingMateriaMusicAcitivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SharedPreferences> spProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public WritingMateriaMusicAcitivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> spProvider,
      Provider<APIService> apiServiceProvider,
      Provider<KolViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.spProvider = spProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<WritingMateriaMusicAcitivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> spProvider,
      Provider<APIService> apiServiceProvider,
      Provider<KolViewModelFactory> factoryProvider) {
    return new WritingMateriaMusicAcitivity_MembersInjector(androidInjectorProvider, spProvider, apiServiceProvider, factoryProvider);
  }

  @Override
  public void injectMembers(WritingMateriaMusicAcitivity instance) {
    // Every field must be set before the activity's onCreate reads sp, apiService and factory.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSp(instance, spProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectSp(WritingMateriaMusicAcitivity instance, SharedPreferences sp) {
    instance.sp = sp;
  }

  public static void injectApiService(WritingMateriaMusicAcitivity instance,
      APIService apiService) {
    instance.apiService = apiService;
  }

  public static void injectFactory(WritingMateriaMusicAcitivity instance,
      KolViewModelFactory factory) {
    instance.factory = factory;
  }
}
