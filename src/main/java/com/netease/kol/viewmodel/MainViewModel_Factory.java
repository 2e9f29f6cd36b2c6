/*
 * Dagger factory for MainViewModel: it holds providers for the API service and SharedPreferences,
 * and each get() pulls current values from both and builds a new view model through newInstance.
 */
package com.netease.kol.viewmodel;

import android.content.SharedPreferences;

import com.netease.kol.api.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<APIService> apiServiceProvider;

  private final Provider<SharedPreferences> spProvider;

  public MainViewModel_Factory(Provider<APIService> apiServiceProvider,
      Provider<SharedPreferences> spProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.spProvider = spProvider;
  }

  @Override
  public MainViewModel get() {
    // A new view model per call; nothing is cached here.
    return newInstance(apiServiceProvider.get(), spProvider.get());
  }

  public static MainViewModel_Factory create(Provider<APIService> apiServiceProvider,
      Provider<SharedPreferences> spProvider) {
    return new MainViewModel_Factory(apiServiceProvider, spProvider);
  }

  /**
   * Builds directly from given values, for callers that do not use providers.
   */
  public static MainViewModel newInstance(APIService apiService, SharedPreferences sp) {
    return new MainViewModel(apiService, sp);
  }
}
