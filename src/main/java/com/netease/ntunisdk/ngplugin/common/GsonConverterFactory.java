/*
 * Builds Gson-backed converters: each request asks the shared Gson for a TypeAdapter of the given
 * type and wraps it, either as a response-body converter or as a general type converter.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public final class GsonConverterFactory extends Converter.Factory{

    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override public final Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                                      Annotation[] annotations, Retrofit retrofit) {
        // The annotations and the Retrofit instance are ignored; Gson caches adapters per type, so
        // repeated lookups for one type are cheap.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseConverter<>(gson, adapter);
    }

    @Override
    public final Converter converterFor(Type type) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        GsonTypeConverter converter = new GsonTypeConverter(gson, adapter);
        return converter;

    }
}
