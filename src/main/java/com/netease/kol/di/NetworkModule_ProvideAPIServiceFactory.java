/*
 * Dagger factory for APIService: create wires the module to a Retrofit provider, and each get
 * pulls a Retrofit and passes it to NetworkModule.provideAPIService.
 */
package com.netease.kol.di;

import com.netease.kol.api.APIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAPIServiceFactory implements Factory<APIService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAPIServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public APIService get() {
    // This class keeps no instance, so each get asks the provider again and calls the module
    // again.
    return provideAPIService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideAPIServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAPIServiceFactory(module, retrofitProvider);
  }

  public static APIService provideAPIService(NetworkModule module, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException with this message rather than reaching
    // an injection site.
    return Preconditions.checkNotNull(
        module.provideAPIService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
