/*
 * Dagger factory for TaskListViewModel: each get() pulls an APIService from the stored provider
 * and constructs a new view model through newInstance.
 */
package com.netease.kol.viewmodel;

import com.netease.kol.api.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskListViewModel_Factory implements Factory<TaskListViewModel> {
  private final Provider<APIService> apiServiceProvider;

  public TaskListViewModel_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TaskListViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static TaskListViewModel_Factory create(Provider<APIService> apiServiceProvider) {
    return new TaskListViewModel_Factory(apiServiceProvider);
  }

  public static TaskListViewModel newInstance(APIService apiService) {
    return new TaskListViewModel(apiService);
  }
}
