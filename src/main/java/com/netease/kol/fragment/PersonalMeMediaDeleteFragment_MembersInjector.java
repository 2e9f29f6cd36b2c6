/*
 * Fills the injected fields of PersonalMeMediaDeleteFragment for Dagger. injectMembers first hands
 * the Android injector to the DaggerFragment injector, then takes a KolViewModelFactory from its
 * provider and assigns it to the fragment's factory field.
 */
package com.netease.kol.fragment;

import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PersonalMeMediaDeleteFragment_MembersInjector implements MembersInjector<PersonalMeMediaDeleteFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  public PersonalMeMediaDeleteFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Static factory that only wraps the two providers; nothing is resolved until injectMembers
   * runs.
   */
  public static MembersInjector<PersonalMeMediaDeleteFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider) {
    return new PersonalMeMediaDeleteFragment_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(PersonalMeMediaDeleteFragment instance) {
    // Each provider is asked with get() on every injection, so the binding's scope decides whether
    // instances are shared.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the package-private field directly, which works because this class shares the
   * fragment's package.
   */
  public static void injectFactory(PersonalMeMediaDeleteFragment instance,
      KolViewModelFactory factory) {
    instance.factory = factory;
  }
}
