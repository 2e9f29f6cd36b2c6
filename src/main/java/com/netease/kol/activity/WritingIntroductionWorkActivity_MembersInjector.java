/*
 * Dagger members injector for WritingIntroductionWorkActivity: injectMembers takes one instance
 * from each provider and sets the inherited android injector, then the package-visible apiService
 * field.
 */
package com.netease.kol.activity;

import com.netease.kol.api.APIService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class WritingIntroductionWorkActivity_MembersInjector
    implements MembersInjector<WritingIntroductionWorkActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<APIService> apiServiceProvider;

  public WritingIntroductionWorkActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<APIService> apiServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<WritingIntroductionWorkActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<APIService> apiServiceProvider) {
    return new WritingIntroductionWorkActivity_MembersInjector(androidInjectorProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(WritingIntroductionWorkActivity instance) {
    // The base class's androidInjector is filled first through the Dagger activity injector, then
    // this class's own field.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Static and in the same package because apiService has no access modifier; other generated code
   * can set the field without an injector instance.
   */
  public static void injectApiService(WritingIntroductionWorkActivity instance, APIService apiService) {
    instance.apiService = apiService;
  }
}
