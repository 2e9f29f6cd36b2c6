/*
 * Sets the injected fields of PersonalPurseGetMoneyActivity for Dagger from three Providers: the
 * Android injector, the view-model factory and the API service. The constructor only stores the
 * Providers, and nothing is resolved until injectMembers runs, which calls get() on each and
 * assigns the results in that order.
 */
package com.netease.kol.activity;

import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PersonalPurseGetMoneyActivity_MembersInjector
    implements MembersInjector<PersonalPurseGetMoneyActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  private final Provider<APIService> apiServiceProvider;

  /**
   * Providers are kept unresolved so each injection asks for its values at that time.
   */
  public PersonalPurseGetMoneyActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider, Provider<APIService> apiServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<PersonalPurseGetMoneyActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider, Provider<APIService> apiServiceProvider) {
    return new PersonalPurseGetMoneyActivity_MembersInjector(androidInjectorProvider, factoryProvider, apiServiceProvider);
  }

  /**
   * The Android injector goes through the base activity's own injector helper; the other two
   * fields are set by the static methods below.
   */
  @Override
  public void injectMembers(PersonalPurseGetMoneyActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Assigns the package-visible factory field directly.
   */
  public static void injectFactory(PersonalPurseGetMoneyActivity instance,
      KolViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectApiService(PersonalPurseGetMoneyActivity instance, APIService apiService) {
    instance.apiService = apiService;
  }
}
