/*
 * Dagger members injector for PersonalInformationNotSavedActivity. It holds providers for the
 * Android injector and the view-model factory. injectMembers takes one instance from each provider
 * and writes it into the activity, which must happen before onCreate builds its view model from
 * factory.
 */
package com.netease.kol.activity;

import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PersonalInformationNotSavedActivity_MembersInjector implements MembersInjector<PersonalInformationNotSavedActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  public PersonalInformationNotSavedActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PersonalInformationNotSavedActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider) {
    return new PersonalInformationNotSavedActivity_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(PersonalInformationNotSavedActivity instance) {
    // The base-class injector field is set before the activity's own factory field.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static helper that writes the package-visible factory field directly, so that field must stay
   * non-private and in the same package.
   */
  public static void injectFactory(PersonalInformationNotSavedActivity instance,
      KolViewModelFactory factory) {
    instance.factory = factory;
  }
}
