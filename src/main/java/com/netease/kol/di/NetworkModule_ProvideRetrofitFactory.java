/*
 * Supplies Retrofit from NetworkModule. The OkHttpClient dependency comes from an injected
 * Provider, so control runs from the client provider into the module's Retrofit method, and a null
 * result is rejected.
 */
package com.netease.kol.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * The client is held as a Provider, not an instance, so it is resolved only when get() runs.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRetrofitFactory(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched first and then passed to the module. Any failure in building the
    // client therefore happens before provideRetrofit is reached.
    return provideRetrofit(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, okHttpClientProvider);
  }

  /**
   * The static form accepts an already-built client. A null Retrofit from the module throws
   * NullPointerException instead of being returned.
   */
  public static Retrofit provideRetrofit(NetworkModule module, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(
        module.provideRetrofit(okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
