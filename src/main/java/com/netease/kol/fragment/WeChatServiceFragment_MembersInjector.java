/*
 * Dagger members injector for WeChatServiceFragment. It keeps two providers, one for the Android
 * injector and one for SharedPreferences. When injectMembers runs, it takes one value from each
 * provider and assigns it to the fragment. The DaggerFragment base field is set first, then the
 * sharedPreferences field.
 */
package com.netease.kol.fragment;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class WeChatServiceFragment_MembersInjector implements MembersInjector<WeChatServiceFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public WeChatServiceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<WeChatServiceFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new WeChatServiceFragment_MembersInjector(androidInjectorProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(WeChatServiceFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The value comes from the provider at injection time, so each call to injectMembers asks the
    // provider again and may receive a new instance.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * This writes the field directly, so sharedPreferences on WeChatServiceFragment must not be
   * private and must be visible from this package. Being public and static, it can be called
   * without an injector instance.
   */
  public static void injectSharedPreferences(WeChatServiceFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
