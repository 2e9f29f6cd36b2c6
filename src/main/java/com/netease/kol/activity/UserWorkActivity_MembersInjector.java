/*
 * Fills UserWorkActivity's injected fields. injectMembers first passes the activity the
 * dispatching Android injector through DaggerAppCompatActivity_MembersInjector, then assigns
 * factory from its provider. Each injectMembers call asks both providers for a value at that
 * moment, and create is a static shortcut to the constructor.
 */
package com.netease.kol.activity;

import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class UserWorkActivity_MembersInjector implements MembersInjector<UserWorkActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  public UserWorkActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<UserWorkActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider) {
    return new UserWorkActivity_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(UserWorkActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why the activity does not declare factory
   * private.
   */
  public static void injectFactory(UserWorkActivity instance, KolViewModelFactory factory) {
    instance.factory = factory;
  }
}
