/*
 * Lottie JsonReader name options; selectName maps these keys to 0, 1 and 2.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class LottieJsonKeys {
	public static final JsonReader.Options KEYS = JsonReader.Options.of("nm", "r", "hd");
}
