/*
 * Sets the injected fields of PersonalPurseAccountActivity for Dagger. The injector keeps one
 * Provider per dependency and, on each injectMembers call, asks both for a value, writing the
 * Android injector before the view-model factory. The static create and injectFactory let callers
 * build the injector or set one field without the rest.
 */
package com.netease.kol.activity;

import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PersonalPurseAccountActivity_MembersInjector
    implements MembersInjector<PersonalPurseAccountActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  public PersonalPurseAccountActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PersonalPurseAccountActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider) {
    return new PersonalPurseAccountActivity_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  /**
   * get() runs on every injection, so whether activities share one factory depends on how the
   * provider is bound.
   */
  @Override
  public void injectMembers(PersonalPurseAccountActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(PersonalPurseAccountActivity instance,
      KolViewModelFactory factory) {
    instance.factory = factory;
  }
}
