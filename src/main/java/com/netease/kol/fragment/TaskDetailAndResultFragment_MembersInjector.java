/*
 * Copies three dependencies into a TaskDetailAndResultFragment: an Android injector, a view-model
 * factory and an API service. Each is held behind a Provider and fetched with get() only when
 * injectMembers runs. Every injection therefore takes whatever instance the provider hands out at
 * that moment.
 */
package com.netease.kol.fragment;

import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TaskDetailAndResultFragment_MembersInjector implements MembersInjector<TaskDetailAndResultFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  private final Provider<APIService> apiServiceProvider;

  public TaskDetailAndResultFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider,
      Provider<APIService> apiServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the injector under its
   * MembersInjector interface type.
   */
  public static MembersInjector<TaskDetailAndResultFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider,
      Provider<APIService> apiServiceProvider) {
    return new TaskDetailAndResultFragment_MembersInjector(androidInjectorProvider, factoryProvider, apiServiceProvider);
  }

  /**
   * Sets the Android injector first through the base fragment's injector, then the factory, then
   * the API service. The static helpers below write the fragment's package-visible fields directly
   * and can also be called on their own.
   */
  @Override
  public void injectMembers(TaskDetailAndResultFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectFactory(TaskDetailAndResultFragment instance, KolViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectApiService(TaskDetailAndResultFragment instance, APIService apiService) {
    instance.apiService = apiService;
  }
}
