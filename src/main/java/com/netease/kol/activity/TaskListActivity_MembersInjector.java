/*
 * Injects a TaskListActivity with the Android injector, an API service and a view-model factory.
 * The three providers are kept until injectMembers runs. At that point the support-library helper
 * sets the injector and the other two values go straight into the activity's package-visible
 * fields. create builds the injector, and the two static methods set one field each from a value
 * the caller supplies.
 */
package com.netease.kol.activity;

import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so every injection asks each provider again.
 */
public final class TaskListActivity_MembersInjector implements MembersInjector<TaskListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  public TaskListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<APIService> apiServiceProvider, Provider<KolViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<TaskListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<APIService> apiServiceProvider, Provider<KolViewModelFactory> factoryProvider) {
    return new TaskListActivity_MembersInjector(
        androidInjectorProvider, apiServiceProvider, factoryProvider);
  }

  @Override
  public void injectMembers(TaskListActivity instance) {
    // The inherited injector is set before apiService and factory. The activity's onCreate relies
    // on factory being present when it builds its view models.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    instance.apiService = apiServiceProvider.get();
    instance.factory = factoryProvider.get();
  }

  /**
   * Writes apiService alone; the other injected fields are left as they are.
   */
  public static void injectApiService(
      TaskListActivity instance, APIService apiService) {
    instance.apiService = apiService;
  }

  /**
   * Writes factory alone, without consulting any provider.
   */
  public static void injectFactory(
      TaskListActivity instance, KolViewModelFactory factory) {
    instance.factory = factory;
  }
}
