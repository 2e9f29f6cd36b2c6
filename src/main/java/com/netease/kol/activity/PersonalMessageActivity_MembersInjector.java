/*
 * Fills three injected fields of a PersonalMessageActivity from providers: the Android injector,
 * the view-model factory and the API service. create only wraps the providers. injectMembers
 * fetches one value from each provider per call and writes them in a fixed order. The factory is
 * stored in a field named viewModelFactory, not factory as in the sibling activities.
 */
package com.netease.kol.activity;

import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PersonalMessageActivity_MembersInjector
    implements MembersInjector<PersonalMessageActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  private final Provider<APIService> apiServiceProvider;

  public PersonalMessageActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider,
      Provider<APIService> apiServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<PersonalMessageActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider,
      Provider<APIService> apiServiceProvider) {
    return new PersonalMessageActivity_MembersInjector(androidInjectorProvider, factoryProvider, apiServiceProvider);
  }

  /**
   * The Android injector goes first through the base activity's setter, then the factory, then the
   * API service. A fresh get() is made on each call.
   */
  @Override
  public void injectMembers(PersonalMessageActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * The parameter is called factory, but the value is written to viewModelFactory, so renaming
   * that field means changing this line too.
   */
  public static void injectFactory(PersonalMessageActivity instance, KolViewModelFactory factory) {
    instance.viewModelFactory = factory;
  }

  /**
   * A direct field write; null from the provider is stored unchanged.
   */
  public static void injectApiService(PersonalMessageActivity instance, APIService apiService) {
    instance.apiService = apiService;
  }
}
