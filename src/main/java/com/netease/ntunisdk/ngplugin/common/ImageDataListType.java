/*
 * Captures the generic type List of ImageData so Gson can parse a JSON array into image entries.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.google.gson.reflect.TypeToken;
import com.netease.kol.vo.ImageData;

import java.util.List;

public final class ImageDataListType extends TypeToken<List<ImageData>> {
}
