/*
 * Fills the injected fields of a WritingExcellentWorkDetailFragment from Dagger providers.
 * injectMembers first sets the Android injector through DaggerFragment_MembersInjector and then
 * the view model factory, calling get() on each provider once per injection.
 */
package com.netease.kol.fragment;

import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class WritingExcellentWorkDetailFragment_MembersInjector implements MembersInjector<WritingExcellentWorkDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  public WritingExcellentWorkDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Static factory that only forwards the same two providers to the constructor.
   */
  public static MembersInjector<WritingExcellentWorkDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider) {
    return new WritingExcellentWorkDetailFragment_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(WritingExcellentWorkDetailFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns the field directly, which is why factory in the fragment is not private.
   */
  public static void injectFactory(WritingExcellentWorkDetailFragment instance,
      KolViewModelFactory factory) {
    instance.factory = factory;
  }
}
