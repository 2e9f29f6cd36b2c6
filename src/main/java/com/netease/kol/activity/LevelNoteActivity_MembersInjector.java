/*
 * Injects LevelNoteActivity's fields through Dagger's MembersInjector contract. Providers for the
 * Android injector, view-model factory and API service are held from construction, and
 * injectMembers resolves each one and passes it to the matching setter. The base-class Android
 * injector is set before the two fields declared on LevelNoteActivity.
 */
package com.netease.kol.activity;

import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LevelNoteActivity_MembersInjector implements MembersInjector<LevelNoteActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<KolViewModelFactory> factoryProvider;

  private final Provider<APIService> apiServiceProvider;

  public LevelNoteActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider,
      Provider<APIService> apiServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Takes the factory before the API service, the reverse of IconBgActivity's injector, though the
   * distinct provider types keep callers from swapping them.
   */
  public static MembersInjector<LevelNoteActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KolViewModelFactory> factoryProvider,
      Provider<APIService> apiServiceProvider) {
    return new LevelNoteActivity_MembersInjector(androidInjectorProvider, factoryProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(LevelNoteActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectFactory(LevelNoteActivity instance, KolViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Being public and static, it can set this single field without an injector instance and without
   * touching the other fields.
   */
  public static void injectApiService(LevelNoteActivity instance, APIService apiService) {
    instance.apiService = apiService;
  }
}
