/*
 * Fills the injected fields of a PersonalMeMediaAddLableActivity. injectMembers gives the activity
 * its Android injector through the DaggerAppCompatActivity helper, then assigns the view-model
 * factory to the activity's viewModelFactory field, which is a different field name from the
 * sibling saved-information screen.
 */
package com.netease.kol.activity;

import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PersonalMeMediaAddLableActivity_MembersInjector implements MembersInjector<PersonalMeMediaAddLableActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Queried on each injection; the instance it returns is set on the activity's viewModelFactory
   * field.
   */
  private final Provider<KolViewModelFactory> factoryProvider;

  public PersonalMeMediaAddLableActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PersonalMeMediaAddLableActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider) {
    return new PersonalMeMediaAddLableActivity_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(PersonalMeMediaAddLableActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Runs after the Android injector step, so both fields are set when injection returns.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static entry for setting only the factory; it writes viewModelFactory directly, so that field
   * must stay visible to this package.
   */
  public static void injectFactory(PersonalMeMediaAddLableActivity instance,
      KolViewModelFactory factory) {
    instance.viewModelFactory = factory;
  }
}
