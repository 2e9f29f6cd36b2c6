/*
 * Fills the injected fields of a SquareHomeDetailFragment from four Dagger providers.
 * `injectMembers` takes one value from each provider and assigns it in a fixed order: the Android
 * injector first, then the view-model factory, `apiService` and `SharedPreferences`. The
 * fragment's `onCreateView` needs the factory to build its view model, so injection must finish
 * before the view is created.
 */
package com.netease.kol.fragment;

import android.content.SharedPreferences;

import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * One instance serves every fragment it injects; it keeps only the providers and holds no
 * per-fragment state.
 */
public final class SquareHomeDetailFragment_MembersInjector implements MembersInjector<SquareHomeDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<SharedPreferences> spProvider;

  /**
   * Stores the providers without calling them; values are taken only when `injectMembers` runs.
   */
  public SquareHomeDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider,
      Provider<APIService> apiServiceProvider,
      Provider<SharedPreferences> spProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.spProvider = spProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor.
   */
  public static MembersInjector<SquareHomeDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider,
      Provider<APIService> apiServiceProvider,
      Provider<SharedPreferences> spProvider) {
    return new SquareHomeDetailFragment_MembersInjector(androidInjectorProvider, factoryProvider, apiServiceProvider, spProvider);
  }

  /**
   * Each call performs a new `get()` on every provider, so any sharing between fragments comes
   * from the providers' own scoping.
   */
  @Override
  public void injectMembers(SquareHomeDetailFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectSp(instance, spProvider.get());
  }

  /**
   * Each static setter writes one package-visible field directly and can be called alone by other
   * injection code.
   */
  public static void injectFactory(SquareHomeDetailFragment instance, KolViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectApiService(SquareHomeDetailFragment instance, APIService apiService) {
    instance.apiService = apiService;
  }

  public static void injectSp(SquareHomeDetailFragment instance, SharedPreferences sp) {
    instance.sp = sp;
  }
}
