/*
 * Stand-in support for the app's backend (see StubServer): JSON reading and writing for the
 * loopback stand-in server, through Gson. Objects read as Maps (insertion-ordered), arrays as
 * Lists, numbers as Long or Double; nulls are written.
 */
package com.netease.kol.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

public final class Json {
    private static final Gson GSON = new GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .serializeNulls()
            .disableHtmlEscaping()
            .create();

    private Json() {}

    /** A JSON text as Map/List/String/Long/Double/Boolean, or null for an empty text. */
    public static Object parse(String text) {
        if (text == null || text.trim().isEmpty()) return null;
        return GSON.fromJson(text, Object.class);
    }

    public static String write(Object value) {
        return GSON.toJson(value);
    }
}
