/*
 * Fills the injected fields of a QueryResultActivity from three providers. The Android injector
 * goes through the support-library helper, while the API service and view-model factory are
 * written straight into the activity's package-visible fields. create wraps the providers in an
 * injector, and the two static inject methods set one field each from a value the caller already
 * holds.
 */
package com.netease.kol.activity;

import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * The providers are held and only queried when injectMembers runs, so every injection asks each
 * provider again for a value.
 */
public final class QueryResultActivity_MembersInjector implements MembersInjector<QueryResultActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  public QueryResultActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<APIService> apiServiceProvider, Provider<KolViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<QueryResultActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<APIService> apiServiceProvider, Provider<KolViewModelFactory> factoryProvider) {
    return new QueryResultActivity_MembersInjector(
        androidInjectorProvider, apiServiceProvider, factoryProvider);
  }

  @Override
  public void injectMembers(QueryResultActivity instance) {
    // The superclass's android injector is set before this class's own fields, and the three
    // assignments run in a fixed order on every call.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    instance.apiService = apiServiceProvider.get();
    instance.factory = factoryProvider.get();
  }

  /**
   * Sets only apiService and skips every provider, so the other fields keep whatever value they
   * already had.
   */
  public static void injectApiService(QueryResultActivity instance, APIService apiService) {
    instance.apiService = apiService;
  }

  /**
   * Sets only factory in the same way and leaves apiService and the android injector untouched.
   */
  public static void injectFactory(QueryResultActivity instance, KolViewModelFactory factory) {
    instance.factory = factory;
  }
}
