/*
 * Dagger factory for TaskCategoryInfoViewModel: it keeps a provider of APIService, and each get()
 * requests a service from it and builds a new view model through newInstance.
 */
package com.netease.kol.viewmodel;

import com.netease.kol.api.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskCategoryInfoViewModel_Factory implements Factory<TaskCategoryInfoViewModel> {
  private final Provider<APIService> apiServiceProvider;

  public TaskCategoryInfoViewModel_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TaskCategoryInfoViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static TaskCategoryInfoViewModel_Factory create(Provider<APIService> apiServiceProvider) {
    return new TaskCategoryInfoViewModel_Factory(apiServiceProvider);
  }

  public static TaskCategoryInfoViewModel newInstance(APIService apiService) {
    return new TaskCategoryInfoViewModel(apiService);
  }
}
