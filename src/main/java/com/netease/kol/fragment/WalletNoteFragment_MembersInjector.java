/*
 * Fills a WalletNoteFragment's injected fields from Dagger providers. injectMembers first sets the
 * Android injector through DaggerFragment_MembersInjector, then the view model factory. The
 * constructor and create only store the providers, and get() is called on them at each injection.
 */
package com.netease.kol.fragment;

import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class WalletNoteFragment_MembersInjector implements MembersInjector<WalletNoteFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  public WalletNoteFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<WalletNoteFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider) {
    return new WalletNoteFragment_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(WalletNoteFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the field directly, so factory in WalletNoteFragment must stay non-private and visible
   * within this package.
   */
  public static void injectFactory(WalletNoteFragment instance, KolViewModelFactory factory) {
    instance.factory = factory;
  }
}
