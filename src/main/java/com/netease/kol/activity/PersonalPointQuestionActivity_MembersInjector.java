/*
 * Provides Dagger member injection for PersonalPointQuestionActivity. The constructor, or the
 * static create method, keeps two DispatchingAndroidInjector providers, one for support fragments
 * and one for framework fragments. Each injectMembers call fetches from the support-fragment
 * provider and passes the result to the DaggerAppCompatActivity helper, which stores it in the
 * activity.
 */
package com.netease.kol.activity;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PersonalPointQuestionActivity_MembersInjector implements MembersInjector<PersonalPointQuestionActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  public PersonalPointQuestionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  public static MembersInjector<PersonalPointQuestionActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    return new PersonalPointQuestionActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(PersonalPointQuestionActivity instance) {
    // The cast strips the Fragment type argument so the injector fits the helper's
    // DispatchingAndroidInjector<Object> parameter.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) supportFragmentInjectorProvider.get());
  }
}
