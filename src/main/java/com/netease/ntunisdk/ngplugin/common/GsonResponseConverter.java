/*
 * Turns an OkHttp ResponseBody into a typed value by streaming its characters through a Gson
 * JsonReader and the given TypeAdapter. It fails if anything follows the first JSON value and
 * closes the body once reading has begun.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class GsonResponseConverter<T> implements retrofit2.Converter {
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonResponseConverter(Gson gson, TypeAdapter<T> typeAdapter) {
        this.gson = gson;
        this.adapter = typeAdapter;
    }

    @Override // com.netease.ntunisdk.ngplugin.common.BodyConverter
    public final Object convert(Object responseBody) throws IOException {
        ResponseBody body = (ResponseBody) responseBody;
        JsonReader jsonReader = this.gson.newJsonReader(body.charStream());
        try {
            T value = this.adapter.read(jsonReader);
            // A body like {"a":1}{"a":2} parses the first object, then finds more tokens and
            // throws rather than returning a partial result.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return value;
        } finally {
            body.close();
        }
    }
}
