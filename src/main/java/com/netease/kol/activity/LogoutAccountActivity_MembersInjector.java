/*
 * Injects LogoutAccountActivity's package-private factory and apiService fields, plus the
 * inherited Android injector, through Dagger's MembersInjector contract. create and the
 * constructor keep the three providers, and injectMembers pulls one value from each and applies
 * them: base-class injector first, then API service, then factory.
 */
package com.netease.kol.activity;

import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LogoutAccountActivity_MembersInjector implements MembersInjector<LogoutAccountActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  /**
   * Nothing is resolved at construction; a provider that fails or yields null shows up only when
   * injectMembers calls get on it.
   */
  public LogoutAccountActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<APIService> apiServiceProvider,
      Provider<KolViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<LogoutAccountActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<APIService> apiServiceProvider,
      Provider<KolViewModelFactory> factoryProvider) {
    return new LogoutAccountActivity_MembersInjector(androidInjectorProvider, apiServiceProvider, factoryProvider);
  }

  @Override
  public void injectMembers(LogoutAccountActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * A plain field write with no checks, so a null argument simply leaves the field null.
   */
  public static void injectApiService(LogoutAccountActivity instance, APIService apiService) {
    instance.apiService = apiService;
  }

  public static void injectFactory(LogoutAccountActivity instance, KolViewModelFactory factory) {
    instance.factory = factory;
  }
}
