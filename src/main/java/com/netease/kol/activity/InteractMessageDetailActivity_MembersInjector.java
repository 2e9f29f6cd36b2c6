/*
 * Supplies InteractMessageDetailActivity with its Android injector, view-model factory and shared
 * preferences through Dagger's MembersInjector contract. The constructor or create keeps three
 * providers, and each injectMembers call fetches one value per provider and writes it into the
 * activity through the static setters, base-class injector first.
 */
package com.netease.kol.activity;

import android.content.SharedPreferences;

import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class InteractMessageDetailActivity_MembersInjector implements MembersInjector<InteractMessageDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  private final Provider<SharedPreferences> spProvider;

  public InteractMessageDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider,
      Provider<SharedPreferences> spProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.spProvider = spProvider;
  }

  public static MembersInjector<InteractMessageDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider,
      Provider<SharedPreferences> spProvider) {
    return new InteractMessageDetailActivity_MembersInjector(androidInjectorProvider, factoryProvider, spProvider);
  }

  @Override
  public void injectMembers(InteractMessageDetailActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectSp(instance, spProvider.get());
  }

  /**
   * The parameter is named factory but lands in the activity's viewModelFactory field, and
   * injectSp writes preferences; renaming either field means changing these setters as well.
   */
  public static void injectFactory(InteractMessageDetailActivity instance, KolViewModelFactory factory) {
    instance.viewModelFactory = factory;
  }

  public static void injectSp(InteractMessageDetailActivity instance, SharedPreferences sp) {
    instance.preferences = sp;
  }
}
