/*
 * Fills ExcellentWorkActivity's injectable fields from two Dagger providers. One gives the Android
 * injector, written through the DaggerAppCompatActivity helper; the other gives the view-model
 * factory the activity uses to build QueryGoodWorkViewModel. The constructor and create only keep
 * the providers; values are fetched when injectMembers runs.
 */
package com.netease.kol.activity;

import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ExcellentWorkActivity_MembersInjector implements MembersInjector<ExcellentWorkActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  public ExcellentWorkActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ExcellentWorkActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider) {
    return new ExcellentWorkActivity_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(ExcellentWorkActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The factory is fetched from its provider on each injection and stored as given.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ExcellentWorkActivity instance, KolViewModelFactory factory) {
    instance.factory = factory;
  }
}
