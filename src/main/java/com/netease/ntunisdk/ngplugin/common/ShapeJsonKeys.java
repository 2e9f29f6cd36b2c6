/*
 * Prebuilt Lottie JsonReader options for matching the three keys nm, hd and it.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class ShapeJsonKeys {

    public static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "hd", "it");
}
