/*
 * Wires the dependencies of PersonLoginFragment through four Provider fields that are fixed at
 * construction. create() builds the injector. injectMembers() then pulls one value from each
 * provider and stores it into the fragment. The Android injector that DaggerFragment uses is set
 * first, then factory, apiService and sp in that order. The static inject methods can also set one
 * field on their own.
 */
package com.netease.kol.fragment;

import android.content.SharedPreferences;

import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so injection can fill the fragment's fields only after the
 * fragment is constructed.
 */
public final class PersonLoginFragment_MembersInjector implements MembersInjector<PersonLoginFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<SharedPreferences> spProvider;

  /**
   * Keeps the providers without calling them, so no dependency is resolved until injectMembers
   * runs.
   */
  public PersonLoginFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider, Provider<APIService> apiServiceProvider,
      Provider<SharedPreferences> spProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.spProvider = spProvider;
  }

  public static MembersInjector<PersonLoginFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider, Provider<APIService> apiServiceProvider,
      Provider<SharedPreferences> spProvider) {
    return new PersonLoginFragment_MembersInjector(androidInjectorProvider, factoryProvider, apiServiceProvider, spProvider);
  }

  @Override
  public void injectMembers(PersonLoginFragment instance) {
    // The superclass's injector is filled before the fragment's own fields, so a fragment is never
    // left with its own fields set but no Android injector.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each call to get() happens at injection time, so the provider decides whether every fragment
    // gets a new object or a shared one.
    injectFactory(instance, factoryProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectSp(instance, spProvider.get());
  }

  /**
   * Assigns the field directly, which needs factory, apiService and sp to be visible to this
   * package rather than private.
   */
  public static void injectFactory(PersonLoginFragment instance, KolViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectApiService(PersonLoginFragment instance, APIService apiService) {
    instance.apiService = apiService;
  }

  public static void injectSp(PersonLoginFragment instance, SharedPreferences sp) {
    instance.sp = sp;
  }
}
