/*
 * Fills the injected members of PersonalPowerNeteaseIntroductionFragment for Dagger. These are the
 * android injector used by the base fragment and the KolViewModelFactory the fragment hands to
 * ViewModelProviders.of. Each injectMembers call asks both providers, which are held from
 * construction or from create, for one value.
 */
package com.netease.kol.fragment;

import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PersonalPowerNeteaseIntroductionFragment_MembersInjector implements MembersInjector<PersonalPowerNeteaseIntroductionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  public PersonalPowerNeteaseIntroductionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PersonalPowerNeteaseIntroductionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider) {
    return new PersonalPowerNeteaseIntroductionFragment_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(PersonalPowerNeteaseIntroductionFragment instance) {
    // The android injector is set first, through the base-class helper, and the factory second.
    // Both must be in place before onViewCreated builds the view model.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns the package-private factory field directly, which only works because this class sits
   * in the same package as the fragment.
   */
  public static void injectFactory(PersonalPowerNeteaseIntroductionFragment instance,
      KolViewModelFactory factory) {
    instance.factory = factory;
  }
}
