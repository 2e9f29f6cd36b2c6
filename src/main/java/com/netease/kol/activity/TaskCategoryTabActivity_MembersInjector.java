/*
 * Injects a TaskCategoryTabActivity with the Android injector, a view-model factory and an API
 * service. The three providers are kept until injectMembers runs. At that point the
 * support-library helper sets the injector and the other two values go straight into the
 * activity's package-visible fields. create builds the injector, and each static method sets a
 * single field from a value the caller already holds.
 */
package com.netease.kol.activity;

import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers, not instances, so each injectMembers call asks every provider for its current
 * value.
 */
public final class TaskCategoryTabActivity_MembersInjector implements MembersInjector<TaskCategoryTabActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  private final Provider<APIService> apiServiceProvider;

  public TaskCategoryTabActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider, Provider<APIService> apiServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<TaskCategoryTabActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider, Provider<APIService> apiServiceProvider) {
    return new TaskCategoryTabActivity_MembersInjector(
        androidInjectorProvider, factoryProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(TaskCategoryTabActivity instance) {
    // The inherited injector is set first, then factory, then apiService.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    instance.factory = factoryProvider.get();
    instance.apiService = apiServiceProvider.get();
  }

  /**
   * Writes factory alone; the android injector and apiService keep their current values.
   */
  public static void injectFactory(
      TaskCategoryTabActivity instance, KolViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Writes apiService alone, without consulting any provider.
   */
  public static void injectApiService(
      TaskCategoryTabActivity instance, APIService apiService) {
    instance.apiService = apiService;
  }
}
