/*
 * Injects a SplashActivity with the Android injector and a SharedPreferences instance. The
 * injector is passed to the support-library helper, and the preferences object is written straight
 * into the activity's sp field. create builds the injector from its two providers, and injectSp
 * sets the field alone from a value the caller supplies.
 */
package com.netease.kol.activity;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Stores providers rather than values, so each injectMembers call asks both providers for what
 * they currently supply.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SharedPreferences> spProvider;

  public SplashActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> spProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.spProvider = spProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> spProvider) {
    return new SplashActivity_MembersInjector(androidInjectorProvider, spProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The inherited injector field is filled first, then sp is set; neither value is checked for
    // null.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    instance.sp = spProvider.get();
  }

  /**
   * Writes sp directly without touching the provider or the android injector.
   */
  public static void injectSp(SplashActivity instance, SharedPreferences sp) {
    instance.sp = sp;
  }
}
