/*
 * Chooses built-in converters for raw bodies and empty results. Request bodies pass through
 * unchanged. A ResponseBody result passes through as is when the annotations include Streaming;
 * otherwise it is copied into a Buffer and the original is closed. Void and Unit results close the
 * body and return null or Unit.INSTANCE, and any other type gets null.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class RetrofitConverterFactory extends Converter.Factory {

  public boolean unitSupported = true;

  @Nullable @Override public Converter oOoooO(Type type){
    // Returns the pass-through converter when RequestBody is assignable from the class that
    // retrofit2.a.oOOOoo gives for type, and null otherwise.
    return RequestBody.class.isAssignableFrom(retrofit2.a.oOOOoo(type))
        ? RequestBodyConverter.INSTANCE : null;
  }

  @Nullable @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                          Annotation[] annotations,
                                                          Retrofit retrofit){
    if (type == ResponseBody.class) {
      return retrofit2.a.a(annotations, Streaming.class)
          ? IdentityResponseConverter.INSTANCE
          : BufferedResponseConverter.INSTANCE;
    }
    if (type == Void.class) return VoidResponseConverter.INSTANCE;
    if (unitSupported) {
      // Touching Unit.class throws NoClassDefFoundError when that class can't be loaded. The flag
      // is then cleared, so later calls skip this check.
      try {
        if (type == Unit.class) return DiscardResponseConverter.INSTANCE;
      } catch (NoClassDefFoundError ignored) {
        unitSupported = false;
      }
    }
    return null;
  }

  public static final class IdentityResponseConverter implements Converter<ResponseBody, ResponseBody> {

    @Override public ResponseBody convert(ResponseBody value) throws IOException { return value; }

    public static final IdentityResponseConverter INSTANCE = new IdentityResponseConverter();
  }

  public static final class RequestBodyConverter implements Converter<RequestBody, RequestBody> {
    @Override public RequestBody convert(RequestBody value) throws IOException { return value; }

    public static final RequestBodyConverter INSTANCE = new RequestBodyConverter();
  }

  public static final class VoidResponseConverter
      implements Converter<ResponseBody, Void> {
    @Override public Void convert(ResponseBody value) throws IOException {
      value.close();
      return null;
    }

    public static final VoidResponseConverter INSTANCE = new VoidResponseConverter();
  }

  public static final class DiscardResponseConverter
      implements Converter<ResponseBody, Unit> {
    @Override public Unit convert(ResponseBody value) throws IOException {
      value.close();
      return Unit.INSTANCE;
    }

    public static final DiscardResponseConverter INSTANCE = new DiscardResponseConverter();
  }

  public static final class BufferedResponseConverter implements Converter<ResponseBody, ResponseBody> {
    @Override public ResponseBody convert(ResponseBody value) throws IOException {
      ResponseBody bufferedBody;
      try {
        Buffer buffer = new Buffer();
        // The finally block closes the original body even if the h call or the create call throws.
        // The copy keeps the original content type and length.
        value.source().h(buffer);
        bufferedBody = ResponseBody.create(value.contentType(), value.contentLength(), buffer);
      } finally {
        value.close();
      }
      return bufferedBody;
    }

    public static final BufferedResponseConverter INSTANCE = new BufferedResponseConverter();
  }

  public static final class ToStringConverter implements Converter<Object, String> {
    @Override public String convert(Object value) throws IOException {
      // A null value throws NullPointerException.
      return value.toString();
    }

    public static final ToStringConverter INSTANCE = new ToStringConverter();
  }
}
