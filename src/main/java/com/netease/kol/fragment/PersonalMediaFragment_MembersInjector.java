/*
 * Fills the injected fields of PersonalMediaFragment for Dagger. injectMembers sets the Android
 * injector through the DaggerFragment injector. It then assigns a KolViewModelFactory and an
 * APIService, each taken from its provider, to the fragment's package-private fields. The fragment
 * needs both before onCreateView, which builds its view models, label dialog and page-view log
 * from them.
 */
package com.netease.kol.fragment;

import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PersonalMediaFragment_MembersInjector implements MembersInjector<PersonalMediaFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  private final Provider<APIService> apiServiceProvider;

  public PersonalMediaFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider, Provider<APIService> apiServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Only wraps the three providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<PersonalMediaFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider, Provider<APIService> apiServiceProvider) {
    return new PersonalMediaFragment_MembersInjector(androidInjectorProvider, factoryProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(PersonalMediaFragment instance) {
    // Each provider's get() runs on every injection, so the binding's scope decides whether
    // instances are shared.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    // The API service is set last; the fragment uses it for the label dialog and for event
    // logging.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectFactory(PersonalMediaFragment instance, KolViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Direct field write, which works because this class shares the fragment's package.
   */
  public static void injectApiService(PersonalMediaFragment instance, APIService apiService) {
    instance.apiService = apiService;
  }
}
