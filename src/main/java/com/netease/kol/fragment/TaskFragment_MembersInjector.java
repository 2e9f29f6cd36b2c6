/*
 * Fills a TaskFragment's injected fields: the Android injector, a view-model factory and
 * SharedPreferences. The providers are stored at construction and read in injectMembers, with one
 * get() per field on each call.
 */
package com.netease.kol.fragment;

import android.content.SharedPreferences;

import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TaskFragment_MembersInjector implements MembersInjector<TaskFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  private final Provider<SharedPreferences> spProvider;

  public TaskFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider,
      Provider<SharedPreferences> spProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.spProvider = spProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the injector under its
   * interface type.
   */
  public static MembersInjector<TaskFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider,
      Provider<SharedPreferences> spProvider) {
    return new TaskFragment_MembersInjector(androidInjectorProvider, factoryProvider, spProvider);
  }

  /**
   * The base-class injector runs first, then the factory and the preferences. Each helper assigns
   * a package-visible field of the fragment directly, so those fields must stay visible to this
   * package for these assignments to compile.
   */
  @Override
  public void injectMembers(TaskFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectSp(instance, spProvider.get());
  }

  public static void injectFactory(TaskFragment instance, KolViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSp(TaskFragment instance, SharedPreferences sp) {
    instance.sp = sp;
  }
}
