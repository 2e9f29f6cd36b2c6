/*
 * Injects a PersonalAlipayBindActivity with two dependencies: the dispatching Android injector
 * from the support-fragment provider and a KolViewModelFactory. The constructor or create stores
 * the providers. injectMembers fetches from each provider, assigns the injector through the
 * DaggerAppCompatActivity helper and the factory through injectFactory.
 */
package com.netease.kol.activity;

import androidx.fragment.app.Fragment;

import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PersonalAlipayBindActivity_MembersInjector implements MembersInjector<PersonalAlipayBindActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Supplies the factory that the activity passes to ViewModelProviders when it builds its view
   * model.
   */
  private final Provider<KolViewModelFactory> factoryProvider;

  public PersonalAlipayBindActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PersonalAlipayBindActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider) {
    return new PersonalAlipayBindActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(PersonalAlipayBindActivity instance) {
    // Both assignments finish within this call, so the activity holds its factory by the time
    // injection returns.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, supportFragmentInjectorProvider.get());
    // Dagger 2.44 activities hold one AndroidInjector (set above); there is no framework-fragment injector to set.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static, so it needs no injector instance. It writes the field directly, which works because
   * factory is package-private and this class shares its package.
   */
  public static void injectFactory(PersonalAlipayBindActivity instance, KolViewModelFactory factory) {
    instance.factory = factory;
  }
}
