/*
 * Fills a UserInfoFragment's injected fields: the Android injector, the API service,
 * SharedPreferences and a view-model factory. Each Provider is kept from construction and read
 * once per injectMembers call.
 */
package com.netease.kol.fragment;

import android.content.SharedPreferences;

import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class UserInfoFragment_MembersInjector implements MembersInjector<UserInfoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<SharedPreferences> spProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  public UserInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<APIService> apiServiceProvider,
      Provider<SharedPreferences> spProvider,
      Provider<KolViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.spProvider = spProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Static factory that does the same as the constructor, taking the providers in the same order.
   */
  public static MembersInjector<UserInfoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<APIService> apiServiceProvider,
      Provider<SharedPreferences> spProvider,
      Provider<KolViewModelFactory> factoryProvider) {
    return new UserInfoFragment_MembersInjector(androidInjectorProvider, apiServiceProvider, spProvider, factoryProvider);
  }

  /**
   * The base injector runs first, then the three fields. The fragment reads sp in onViewCreated
   * and apiService in onResume, so injection must finish before the view is created.
   */
  @Override
  public void injectMembers(UserInfoFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectSp(instance, spProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Each static helper writes one package-visible field of the fragment directly, without a
   * provider, so a field can also be set by hand.
   */
  public static void injectApiService(UserInfoFragment instance, APIService apiService) {
    instance.apiService = apiService;
  }

  public static void injectSp(UserInfoFragment instance, SharedPreferences sp) {
    instance.sp = sp;
  }

  public static void injectFactory(UserInfoFragment instance, KolViewModelFactory factory) {
    instance.factory = factory;
  }
}
