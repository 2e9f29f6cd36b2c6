/*
 * Supplies the injected members of PersonalPowerPlatformFlowFragment for Dagger, taking them from
 * two providers given to the constructor or to create. injectMembers sets the android injector
 * through the base-class helper, then sets the KolViewModelFactory that the fragment passes to
 * ViewModelProviders.of.
 */
package com.netease.kol.fragment;

import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PersonalPowerPlatformFlowFragment_MembersInjector implements MembersInjector<PersonalPowerPlatformFlowFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  public PersonalPowerPlatformFlowFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PersonalPowerPlatformFlowFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider) {
    return new PersonalPowerPlatformFlowFragment_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(PersonalPowerPlatformFlowFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the package-private factory field directly. It must run before the fragment's
   * onViewCreated builds its view model, or that call gets no factory.
   */
  public static void injectFactory(PersonalPowerPlatformFlowFragment instance,
      KolViewModelFactory factory) {
    instance.factory = factory;
  }
}
