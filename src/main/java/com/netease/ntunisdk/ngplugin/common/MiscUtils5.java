/*
 * Unrelated static helpers, plus an ExtractorsProvider that returns a new one-element array
 * holding a new StreamExtractor on each call.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.io.IOException;
import java.util.Map;

public final class MiscUtils5 implements ExtractorsProvider {
    public static void writeMapEntry(Map apiStats, String apiName, JsonValueWriter writer, String suffix, ILogger logger) throws IOException {
        // A missing key gives null from Map.get, and that null is still passed to jsonValue after
        // the name.
        Object value = apiStats.get(apiName);
        writer.name(suffix);
        writer.jsonValue(logger, value);
    }

    @Override
    public final MediaExtractor[] createExtractors() {
        MediaExtractor at2Extractor = new StreamExtractor();
        return new MediaExtractor[]{at2Extractor};
    }

    public static float remap(float x, float x1, float size, float offset) {
        // Example: x 15, x1 5, size 10 and offset 2 give 10 / 10 + 2 = 3.
        return (x - x1) / size + offset;
    }

    public static void appendErrorLog(Exception exception, StringBuilder stringBuilder, String errorLogMsg) {
        stringBuilder.append(exception.getMessage());
        LogUtil.errorAndReport(errorLogMsg, stringBuilder.toString());
    }
}
