/*
 * Fills the injected fields of a PersonalInformationSavedActivity. injectMembers first hands the
 * activity its Android injector through the DaggerAppCompatActivity helper, then sets its factory
 * field from the view-model factory provider, so both are in place once injection returns.
 */
package com.netease.kol.activity;

import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PersonalInformationSavedActivity_MembersInjector implements MembersInjector<PersonalInformationSavedActivity> {
  /**
   * Read on every injectMembers call; each call asks the provider again, so which instance arrives
   * depends on how the provider is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  public PersonalInformationSavedActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PersonalInformationSavedActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider) {
    return new PersonalInformationSavedActivity_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(PersonalInformationSavedActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Runs after the Android injector step; both fields are written before the activity uses them.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static so a caller can set only the view-model factory without a full injectMembers pass; it
   * writes the package-visible field directly.
   */
  public static void injectFactory(PersonalInformationSavedActivity instance,
      KolViewModelFactory factory) {
    instance.factory = factory;
  }
}
