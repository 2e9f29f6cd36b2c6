/*
 * Dagger members injector for WorkAddLinkActivity. It keeps the providers given at construction;
 * injectMembers first sets the activity's AndroidInjector from the support-fragment provider, then
 * sets its factory field. The static create and injectFactory helpers let a component build the
 * injector or set that one field on its own.
 */
package com.netease.kol.activity;

import androidx.fragment.app.Fragment;

import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class WorkAddLinkActivity_MembersInjector implements MembersInjector<WorkAddLinkActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  public WorkAddLinkActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<WorkAddLinkActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider) {
    return new WorkAddLinkActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(WorkAddLinkActivity instance) {
    // The raw cast lets the Fragment-typed injector pass to injectAndroidInjector, and each
    // injection takes a fresh get() from the provider.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) supportFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class sits in the activity's
   * package.
   */
  public static void injectFactory(WorkAddLinkActivity instance, KolViewModelFactory factory) {
    instance.factory = factory;
  }
}
