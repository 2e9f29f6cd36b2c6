package com.netease.ntunisdk.ngplugin.common;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

/**
 * Shared helpers: gzip of event request bodies, and the time the image browser was last opened.
 */
public final class TsUtil {
    public static long lastClickTime;

    public static byte[] gzip(String text) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzipOut = new GZIPOutputStream(out)) {
            gzipOut.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return out.toByteArray();
    }
}
