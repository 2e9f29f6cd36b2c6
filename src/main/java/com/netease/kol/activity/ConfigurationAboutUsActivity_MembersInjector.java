/*
 * Dagger members injector for ConfigurationAboutUsActivity, which needs a view-model factory and
 * SharedPreferences but no APIService. injectMembers sets the Android injector through the
 * DaggerAppCompatActivity helper, then the factory, then sp, each from a get() on its provider at
 * injection time. The static helpers assign the activity's package-private factory and sp fields
 * directly, so those fields must stay non-private and in this package.
 */
package com.netease.kol.activity;

import android.content.SharedPreferences;

import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ConfigurationAboutUsActivity_MembersInjector implements MembersInjector<ConfigurationAboutUsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  private final Provider<SharedPreferences> spProvider;

  public ConfigurationAboutUsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider, Provider<SharedPreferences> spProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.spProvider = spProvider;
  }

  public static MembersInjector<ConfigurationAboutUsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider, Provider<SharedPreferences> spProvider) {
    return new ConfigurationAboutUsActivity_MembersInjector(androidInjectorProvider, factoryProvider, spProvider);
  }

  /**
   * After this returns, both factory and sp are assigned, so the activity can use them once
   * injection has run.
   */
  @Override
  public void injectMembers(ConfigurationAboutUsActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectSp(instance, spProvider.get());
  }

  public static void injectFactory(ConfigurationAboutUsActivity instance,
      KolViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Whether sp is the same SharedPreferences instance across screens depends on how the provider
   * is bound, not on this class.
   */
  public static void injectSp(ConfigurationAboutUsActivity instance, SharedPreferences sp) {
    instance.sp = sp;
  }
}
