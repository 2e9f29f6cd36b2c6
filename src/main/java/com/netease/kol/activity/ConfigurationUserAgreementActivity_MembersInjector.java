/*
 * Supplies the Android injector of a ConfigurationUserAgreementActivity when Dagger injects it.
 * The constructor, or the equivalent static create method, holds two providers. Each injectMembers
 * call reads the support-fragment provider once and hands the result to the
 * DaggerAppCompatActivity helper, which writes it into the activity.
 */
package com.netease.kol.activity;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ConfigurationUserAgreementActivity_MembersInjector implements MembersInjector<ConfigurationUserAgreementActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  public ConfigurationUserAgreementActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  public static MembersInjector<ConfigurationUserAgreementActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    return new ConfigurationUserAgreementActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ConfigurationUserAgreementActivity instance) {
    // The cast drops the Fragment type argument so the injector matches the helper's
    // DispatchingAndroidInjector<Object> parameter. The activity then dispatches fragment
    // injection through it.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) supportFragmentInjectorProvider.get());
  }
}
