/*
 * Dagger factory for SharedPreferences: each get resolves a Context from its provider and hands it
 * to WidgetsModule.provideSharedPreferences.
 */
package com.netease.kol.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WidgetsModule_ProvideSharedPreferencesFactory
    implements Factory<SharedPreferences> {
  private final WidgetsModule module;

  private final Provider<Context> contextProvider;

  public WidgetsModule_ProvideSharedPreferencesFactory(
      WidgetsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Each get calls getSharedPreferences again; within a process Android returns the same object
    // for the same file name, so no new file is opened.
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static WidgetsModule_ProvideSharedPreferencesFactory create(
      WidgetsModule module, Provider<Context> contextProvider) {
    return new WidgetsModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(WidgetsModule module, Context context) {
    // A null result is turned into a NullPointerException with this message so it never reaches an
    // injection site.
    return Preconditions.checkNotNull(
        module.provideSharedPreferences(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
