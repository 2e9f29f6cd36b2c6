/*
 * Fills PersonalInformationFragment's dependencies from three providers kept since construction.
 * injectMembers sets the DaggerFragment Android injector first, then the view-model factory, then
 * apiService. The factory must be set before the fragment's init builds its ViewModel.
 */
package com.netease.kol.fragment;

import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PersonalInformationFragment_MembersInjector implements MembersInjector<PersonalInformationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  private final Provider<APIService> apiServiceProvider;

  public PersonalInformationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider, Provider<APIService> apiServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<PersonalInformationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider, Provider<APIService> apiServiceProvider) {
    return new PersonalInformationFragment_MembersInjector(androidInjectorProvider, factoryProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(PersonalInformationFragment instance) {
    // Setting the base-class injector first keeps the same order DaggerFragment uses for its own
    // field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Assigns the field directly, so factory and apiService must be visible to this package, and can
   * be set one at a time without the full injector.
   */
  public static void injectFactory(PersonalInformationFragment instance, KolViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectApiService(PersonalInformationFragment instance, APIService apiService) {
    instance.apiService = apiService;
  }
}
