/*
 * Holds a shared Lottie JsonReader option set for the keys nm, mm and hd.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class JsonOptions{
  public static final JsonReader.Options OPTIONS = JsonReader.Options.of("nm", "mm", "hd");
}
