/*
 * Dagger factory for ConnectLiveData: create pairs the module with a Context provider, and each
 * get resolves a Context and passes it to WidgetsModule.provideConnectLiveData.
 */
package com.netease.kol.di;

import android.content.Context;

import com.netease.kol.util.ConnectLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WidgetsModule_ProvideConnectLiveDataFactory
    implements Factory<ConnectLiveData> {
  private final WidgetsModule module;

  private final Provider<Context> contextProvider;

  public WidgetsModule_ProvideConnectLiveDataFactory(
      WidgetsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectLiveData get() {
    // This class keeps no instance, and the module calls new each time, so every get here builds a
    // separate ConnectLiveData.
    return provideConnectLiveData(module, contextProvider.get());
  }

  public static WidgetsModule_ProvideConnectLiveDataFactory create(
      WidgetsModule module, Provider<Context> contextProvider) {
    return new WidgetsModule_ProvideConnectLiveDataFactory(module, contextProvider);
  }

  public static ConnectLiveData provideConnectLiveData(WidgetsModule module, Context context) {
    // A null from the module becomes a NullPointerException carrying this message instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.provideConnectLiveData(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
