/*
 * Dagger members injector that fills the activity's @Inject fields from four providers.
 * injectMembers first sets the Android injector through the DaggerAppCompatActivity injector, then
 * sp, apiService and factory, each from its provider's get() at the time of injection. The static
 * inject methods write the activity's package-private fields directly, so this class must stay in
 * the same package as the activity.
 */
package com.netease.kol.activity;

import android.content.SharedPreferences;

import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class WritingMaterialPictureActivity_MembersInjector implements MembersInjector<WritingMaterialPictureActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SharedPreferences> spProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  /**
   * The providers are given in the same order that create and injectMembers use.
   */
  public WritingMaterialPictureActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> spProvider, Provider<APIService> apiServiceProvider,
      Provider<KolViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.spProvider = spProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<WritingMaterialPictureActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> spProvider, Provider<APIService> apiServiceProvider,
      Provider<KolViewModelFactory> factoryProvider) {
    return new WritingMaterialPictureActivity_MembersInjector(androidInjectorProvider, spProvider, apiServiceProvider, factoryProvider);
  }

  @Override
  public void injectMembers(WritingMaterialPictureActivity instance) {
    // The base-class injector field is set before the activity's own fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSp(instance, spProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Plain field assignment, with no null check on the value.
   */
  public static void injectSp(WritingMaterialPictureActivity instance, SharedPreferences sp) {
    instance.sp = sp;
  }

  public static void injectApiService(WritingMaterialPictureActivity instance,
      APIService apiService) {
    instance.apiService = apiService;
  }

  public static void injectFactory(WritingMaterialPictureActivity instance,
      KolViewModelFactory factory) {
    instance.factory = factory;
  }
}
