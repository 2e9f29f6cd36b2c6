package com.netease.ntunisdk.ngplugin.common;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import okhttp3.ResponseBody;
import retrofit2.Retrofit;

/**
 * Converts a value of type {@code F} into a value of type {@code T}.
 */
public interface Converter<F, T> {
  /**
   * Implementations may return null, or throw IOException when the input cannot be converted.
   */
  @Nullable
  T convert(F value) throws IOException;

  /**
   * Creates {@link Converter} instances; every method returns null by default, meaning the
   * type is not handled by this factory.
   */
  abstract class Factory {
    /**
     * Subclasses override only the lookups for the types they support and keep the null default
     * for the rest.
     */
    @Nullable
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations, Retrofit retrofit) {
      return null;
    }

    @Nullable
    public Converter converterFor(Type type) {
      return null;
    }
  }
}
