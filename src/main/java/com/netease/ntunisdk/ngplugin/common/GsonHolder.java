package com.netease.ntunisdk.ngplugin.common;

import com.google.gson.Gson;
import com.google.gson.internal.Primitives;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The app's shared Gson and its list/map parsing helpers, written from their callers: only the
 * members they use. An empty or null text gives an empty list or map; a list of a primitive class
 * (Kotlin's Int::class.java) holds its boxed values.
 */
public final class GsonHolder {
    public static final Gson gson = new Gson();

    public static <T> ArrayList<T> parseList(Class<T> clazz, String json) {
        ArrayList<T> list = gson.fromJson(json, TypeToken.getParameterized(ArrayList.class, Primitives.wrap(clazz)).getType());
        return list == null ? new ArrayList<>() : list;
    }

    public static <T> ArrayList<T> fromJsonList(Class<T> clazz, String json) {
        return parseList(clazz, json);
    }

    public static <T> ArrayList<T> fromJsonArray(Class<T> clazz, String json) {
        return parseList(clazz, json);
    }

    public static HashMap<String, String> parseMap(String json) {
        HashMap<String, String> map = gson.fromJson(json, new TypeToken<HashMap<String, String>>() {}.getType());
        return map == null ? new HashMap<>() : map;
    }

    public static HashMap<String, String> decodeJson(String json) {
        return parseMap(json);
    }
}
