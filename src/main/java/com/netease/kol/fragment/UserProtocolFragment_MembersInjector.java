/*
 * Fills the injectable fields of a UserProtocolFragment from Dagger providers: the android
 * injector through the inherited fragment setter, then factory, then sp. Each injectMembers call
 * asks every provider for a value, and the static setters assign the package-private fields
 * directly, which works only because this class sits in the same package.
 */
package com.netease.kol.fragment;

import android.content.SharedPreferences;

import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class UserProtocolFragment_MembersInjector implements MembersInjector<UserProtocolFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  private final Provider<SharedPreferences> spProvider;

  public UserProtocolFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider,
      Provider<SharedPreferences> spProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.spProvider = spProvider;
  }

  /**
   * The three providers are stored as given and read again on each injection, not resolved here.
   */
  public static MembersInjector<UserProtocolFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider, Provider<SharedPreferences> spProvider) {
    return new UserProtocolFragment_MembersInjector(androidInjectorProvider, factoryProvider, spProvider);
  }

  @Override
  public void injectMembers(UserProtocolFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectSp(instance, spProvider.get());
  }

  public static void injectFactory(UserProtocolFragment instance, KolViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSp(UserProtocolFragment instance, SharedPreferences sp) {
    instance.sp = sp;
  }
}
