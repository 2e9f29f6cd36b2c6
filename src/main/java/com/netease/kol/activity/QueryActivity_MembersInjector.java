/*
 * Sets the injected fields of QueryActivity for Dagger: the Android injector, view-model factory,
 * API service and a SharedPreferences instance. injectMembers pulls one value from each Provider
 * per call and assigns them in that order. The preferences arrive under the name spQueryContent
 * but land in the activity's queryPrefs field, so the two sides use different names.
 */
package com.netease.kol.activity;

import android.content.SharedPreferences;

import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class QueryActivity_MembersInjector implements MembersInjector<QueryActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  private final Provider<APIService> apiServiceProvider;

  /**
   * Feeds queryPrefs; which preferences file it supplies is set by its binding.
   */
  private final Provider<SharedPreferences> spQueryContentProvider;

  public QueryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider, Provider<APIService> apiServiceProvider,
      Provider<SharedPreferences> spQueryContentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.spQueryContentProvider = spQueryContentProvider;
  }

  public static MembersInjector<QueryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider, Provider<APIService> apiServiceProvider,
      Provider<SharedPreferences> spQueryContentProvider) {
    return new QueryActivity_MembersInjector(androidInjectorProvider, factoryProvider, apiServiceProvider, spQueryContentProvider);
  }

  /**
   * Here the API service is set before the preferences, the reverse of
   * PersonalTaskDetailActivity's injector, where preferences come first.
   */
  @Override
  public void injectMembers(QueryActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectSpQueryContent(instance, spQueryContentProvider.get());
  }

  public static void injectFactory(QueryActivity instance, KolViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectApiService(QueryActivity instance, APIService apiService) {
    instance.apiService = apiService;
  }

  /**
   * The assignment is the only link between this method's parameter name and queryPrefs, so
   * renaming either side means updating this line.
   */
  public static void injectSpQueryContent(QueryActivity instance, SharedPreferences spQueryContent) {
    instance.queryPrefs = spQueryContent;
  }
}
