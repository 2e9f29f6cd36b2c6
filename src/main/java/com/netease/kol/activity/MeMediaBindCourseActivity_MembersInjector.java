/*
 * Carries out Dagger member injection for MeMediaBindCourseActivity. The two providers arrive
 * through the constructor or the equivalent create method and stay fixed. On each injectMembers
 * call the support-fragment provider is asked for a DispatchingAndroidInjector. The
 * DaggerAppCompatActivity helper stores it in the activity so the activity can inject its
 * fragments later.
 */
package com.netease.kol.activity;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MeMediaBindCourseActivity_MembersInjector implements MembersInjector<MeMediaBindCourseActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  public MeMediaBindCourseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  public static MembersInjector<MeMediaBindCourseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    return new MeMediaBindCourseActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(MeMediaBindCourseActivity instance) {
    // The cast removes the Fragment type argument so the value fits the helper's
    // DispatchingAndroidInjector<Object> parameter.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) supportFragmentInjectorProvider.get());
  }
}
