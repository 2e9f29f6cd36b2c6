/*
 * Fills the injected fields of MineNotLoginFragment from three Dagger providers. injectMembers
 * sets the Android injector through DaggerFragment_MembersInjector, then apiService, then the
 * SharedPreferences into sp, calling each provider's get() once per injection. The static setters
 * assign the package-visible fields directly.
 */
package com.netease.kol.fragment;

import android.content.SharedPreferences;

import com.netease.kol.api.APIService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MineNotLoginFragment_MembersInjector implements MembersInjector<MineNotLoginFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<SharedPreferences> spProvider;

  public MineNotLoginFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<APIService> apiServiceProvider, Provider<SharedPreferences> spProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.spProvider = spProvider;
  }

  /**
   * Only wraps the constructor; nothing is read from the providers until injectMembers.
   */
  public static MembersInjector<MineNotLoginFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<APIService> apiServiceProvider, Provider<SharedPreferences> spProvider) {
    return new MineNotLoginFragment_MembersInjector(androidInjectorProvider, apiServiceProvider, spProvider);
  }

  @Override
  public void injectMembers(MineNotLoginFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectSp(instance, spProvider.get());
  }

  public static void injectApiService(MineNotLoginFragment instance, APIService apiService) {
    instance.apiService = apiService;
  }

  /**
   * Stores whatever SharedPreferences the provider returned, with no check for null.
   */
  public static void injectSp(MineNotLoginFragment instance, SharedPreferences sp) {
    instance.sp = sp;
  }
}
