/*
 * Supplies KolViewModelFactory instances from a provider of the class-to-provider map. get() reads
 * the map from the provider on each call and passes it to the constructor, while newInstance
 * builds one from a map already in hand.
 */
package com.netease.kol.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class KolViewModelFactory_Factory implements Factory<KolViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public KolViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  /**
   * Holds no instance of its own, so each call returns a new factory over the map the provider
   * returns at that moment.
   */
  @Override
  public KolViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static KolViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new KolViewModelFactory_Factory(creatorsProvider);
  }

  public static KolViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new KolViewModelFactory(creators);
  }
}
