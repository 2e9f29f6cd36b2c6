/*
 * Dagger factory for TaskDetailViewModel that, on every get(), asks apiServiceProvider for a
 * service and builds a fresh view model from it.
 */
package com.netease.kol.viewmodel;

import com.netease.kol.api.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskDetailViewModel_Factory implements Factory<TaskDetailViewModel> {
  private final Provider<APIService> apiServiceProvider;

  public TaskDetailViewModel_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TaskDetailViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  /**
   * Static creator that wraps the given provider in a new factory.
   */
  public static TaskDetailViewModel_Factory create(Provider<APIService> apiServiceProvider) {
    return new TaskDetailViewModel_Factory(apiServiceProvider);
  }

  public static TaskDetailViewModel newInstance(APIService apiService) {
    return new TaskDetailViewModel(apiService);
  }
}
