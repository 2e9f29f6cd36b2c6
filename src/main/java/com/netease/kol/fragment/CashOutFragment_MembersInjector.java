/*
 * Dagger members injector that fills CashOutFragment's injected fields. It first sets the Android
 * injector through DaggerFragment_MembersInjector, then the KolViewModelFactory. Each
 * injectMembers call fetches from its providers afresh, so whether the same factory is shared
 * depends on how the providers are scoped.
 */
package com.netease.kol.fragment;

import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CashOutFragment_MembersInjector implements MembersInjector<CashOutFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  public CashOutFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CashOutFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider) {
    return new CashOutFragment_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  /**
   * This has to complete before CashOutFragment.onCreateView, which passes factory to
   * ViewModelProviders.
   */
  @Override
  public void injectMembers(CashOutFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the package-private field directly, so this injector has to stay in CashOutFragment's
   * package.
   */
  public static void injectFactory(CashOutFragment instance, KolViewModelFactory factory) {
    instance.factory = factory;
  }
}
