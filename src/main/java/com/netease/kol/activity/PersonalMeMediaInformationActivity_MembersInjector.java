/*
 * Fills the two injected fields of a PersonalMeMediaInformationActivity, the Android injector and
 * the view-model factory, from their providers. create only wraps the providers. injectMembers
 * fetches both values on each call and writes them in a fixed order. That activity builds all of
 * its view models from this factory.
 */
package com.netease.kol.activity;

import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PersonalMeMediaInformationActivity_MembersInjector
    implements MembersInjector<PersonalMeMediaInformationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  public PersonalMeMediaInformationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PersonalMeMediaInformationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider) {
    return new PersonalMeMediaInformationActivity_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  /**
   * The Android injector goes in first through the base activity's setter, then factory. Each
   * provider is asked again on every call.
   */
  @Override
  public void injectMembers(PersonalMeMediaInformationActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * A direct field write with no check, which is why factory has to be reachable from this
   * package.
   */
  public static void injectFactory(PersonalMeMediaInformationActivity instance,
      KolViewModelFactory factory) {
    instance.factory = factory;
  }
}
