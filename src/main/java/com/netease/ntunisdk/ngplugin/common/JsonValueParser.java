/*
 * Contract for reading one V from a Lottie JsonReader with a scale.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public interface JsonValueParser<V> {
    V parse(JsonReader reader, float scale) throws IOException;
}
