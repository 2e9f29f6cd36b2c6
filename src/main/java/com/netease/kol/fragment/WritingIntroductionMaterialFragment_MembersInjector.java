/*
 * Fills the injected fields of a WritingIntroductionMaterialFragment. injectMembers sets the
 * Android injector through DaggerFragment_MembersInjector and then apiService, with one get() call
 * per provider per injection. The fragment uses apiService only when a card is clicked, to log
 * that click.
 */
package com.netease.kol.fragment;

import com.netease.kol.api.APIService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class WritingIntroductionMaterialFragment_MembersInjector implements MembersInjector<WritingIntroductionMaterialFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<APIService> apiServiceProvider;

  public WritingIntroductionMaterialFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<APIService> apiServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Static factory that passes both providers straight to the constructor.
   */
  public static MembersInjector<WritingIntroductionMaterialFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<APIService> apiServiceProvider) {
    return new WritingIntroductionMaterialFragment_MembersInjector(androidInjectorProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(WritingIntroductionMaterialFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Writes the field directly, which is why apiService in the fragment is not private.
   */
  public static void injectApiService(WritingIntroductionMaterialFragment instance,
      APIService apiService) {
    instance.apiService = apiService;
  }
}
