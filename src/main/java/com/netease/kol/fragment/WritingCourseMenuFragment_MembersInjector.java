/*
 * Fills a WritingCourseMenuFragment's injected view-model factory and API service, plus the
 * Android injector its base fragment class uses. Each injectMembers call takes one value from each
 * of the three providers. A static setter then writes that value straight into the fragment's
 * package-private field.
 */
package com.netease.kol.fragment;

import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class WritingCourseMenuFragment_MembersInjector implements MembersInjector<WritingCourseMenuFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  private final Provider<APIService> apiServiceProvider;

  public WritingCourseMenuFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider, Provider<APIService> apiServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Builds an injector around the given providers without calling any of them.
   */
  public static MembersInjector<WritingCourseMenuFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider, Provider<APIService> apiServiceProvider) {
    return new WritingCourseMenuFragment_MembersInjector(androidInjectorProvider, factoryProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(WritingCourseMenuFragment instance) {
    // The fragment reads factory and apiService in onCreateView, so injection must finish before
    // its view is created. The static setters below can also be called on their own to set a
    // single field by hand.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectFactory(WritingCourseMenuFragment instance, KolViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectApiService(WritingCourseMenuFragment instance, APIService apiService) {
    instance.apiService = apiService;
  }
}
