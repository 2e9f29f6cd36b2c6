/*
 * Dagger members injector for PersonalInformationActivity. It holds providers for the Android
 * injector, the view-model factory and APIService. On each injectMembers call it takes one value
 * from every provider and writes it into the activity. Whether those values are shared or new
 * depends on the scope of the providers passed to create.
 */
package com.netease.kol.activity;

import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PersonalInformationActivity_MembersInjector implements MembersInjector<PersonalInformationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  /**
   * Supplies the APIService that injectApiService stores in the activity's apiService field.
   */
  private final Provider<APIService> apiServiceProvider;

  public PersonalInformationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider, Provider<APIService> apiServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<PersonalInformationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider, Provider<APIService> apiServiceProvider) {
    return new PersonalInformationActivity_MembersInjector(androidInjectorProvider, factoryProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(PersonalInformationActivity instance) {
    // The base-class injector field is filled first, then factory, then apiService; none of these
    // steps reads another's result.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectFactory(PersonalInformationActivity instance,
      KolViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Assigns the field directly, so apiService on the activity must stay non-private and in the
   * same package.
   */
  public static void injectApiService(PersonalInformationActivity instance, APIService apiService) {
    instance.apiService = apiService;
  }
}
