/*
 * Dagger members injector for WorkAddNotLinkActivity. It stores four providers, and injectMembers
 * sets the AndroidInjector, then the view model factory, then the SharedPreferences field. Each
 * static inject method writes one activity field directly, so those fields must stay visible
 * within this package.
 */
package com.netease.kol.activity;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class WorkAddNotLinkActivity_MembersInjector implements MembersInjector<WorkAddNotLinkActivity> {
  /**
   * Typed on Object, so it passes to injectAndroidInjector without a cast.
   */
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  /**
   * Supplies the SharedPreferences stored in the activity's sp field.
   */
  private final Provider<SharedPreferences> spProvider;

  public WorkAddNotLinkActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider, Provider<SharedPreferences> spProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.spProvider = spProvider;
  }

  public static MembersInjector<WorkAddNotLinkActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider, Provider<SharedPreferences> spProvider) {
    return new WorkAddNotLinkActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, factoryProvider, spProvider);
  }

  @Override
  public void injectMembers(WorkAddNotLinkActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, supportFragmentInjectorProvider.get());
    // Dagger 2.44 activities hold one AndroidInjector (set above); there is no framework-fragment injector to set.
    // Each call takes a fresh get() from the providers, so the instances follow the providers'
    // scopes.
    injectFactory(instance, factoryProvider.get());
    // Sets sp last; like injectFactory, injectSp can also be called on its own.
    injectSp(instance, spProvider.get());
  }

  /**
   * Static so a component can set just this field without building the injector.
   */
  public static void injectFactory(WorkAddNotLinkActivity instance, KolViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Assigns with no null check, so whatever the provider returned is stored.
   */
  public static void injectSp(WorkAddNotLinkActivity instance, SharedPreferences sp) {
    instance.sp = sp;
  }
}
