/*
 * Adapts NetworkModule's OkHttpClient provider method to Dagger's Factory interface. get() and the
 * static helper both call the module and reject a null result.
 */
package com.netease.kol.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  /**
   * Static creation entry point; it is equivalent to calling the constructor.
   */
  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module) {
    return new NetworkModule_ProvideOkHttpClientFactory(module);
  }

  /**
   * Calls the module method on every use, with no caching here; a null return throws
   * NullPointerException with the quoted message.
   */
  public static OkHttpClient provideOkHttpClient(NetworkModule module) {
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
