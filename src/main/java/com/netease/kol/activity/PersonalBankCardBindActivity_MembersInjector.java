/*
 * Dagger members injector for PersonalBankCardBindActivity. It holds providers for the Android
 * injector and the view-model factory. injectMembers takes one instance from each provider and
 * writes it into the matching activity field.
 */
package com.netease.kol.activity;

import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PersonalBankCardBindActivity_MembersInjector implements MembersInjector<PersonalBankCardBindActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  public PersonalBankCardBindActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PersonalBankCardBindActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider) {
    return new PersonalBankCardBindActivity_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(PersonalBankCardBindActivity instance) {
    // Fills the injector field declared by the DaggerAppCompatActivity base first, then the
    // activity's own factory field.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static, so it can set the field without an injector instance; it writes the package-visible
   * factory field directly, which is why that field cannot be private.
   */
  public static void injectFactory(PersonalBankCardBindActivity instance,
      KolViewModelFactory factory) {
    instance.factory = factory;
  }
}
