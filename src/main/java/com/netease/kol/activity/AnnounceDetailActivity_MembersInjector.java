/*
 * Fills in an AnnounceDetailActivity's dependencies for Dagger. The constructor keeps a provider,
 * and each injectMembers call takes a dispatching injector from it and stores it in the activity
 * through the DaggerAppCompatActivity helper.
 */
package com.netease.kol.activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AnnounceDetailActivity_MembersInjector implements MembersInjector<AnnounceDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public AnnounceDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<AnnounceDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new AnnounceDetailActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(AnnounceDetailActivity instance) {
    // get() runs on every injection, so each activity receives whatever injector the provider
    // yields at that moment.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
