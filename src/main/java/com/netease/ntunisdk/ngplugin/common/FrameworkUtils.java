/*
 * Static wrappers around Android framework calls: a stream copy through android.os.FileUtils, a
 * RenderNode vertical scale setter, and a helper that rethrows checked exceptions without
 * declaring them.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.RenderNode;
import android.os.FileUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FrameworkUtils {

    public static void copyStream(final InputStream in, final FileOutputStream out) {
        try {
            FileUtils.copy(in, out);
        } catch (IOException e) {
            // rethrow never returns normally, so this throw is never reached; it only lets the
            // statement end the method.
            throw rethrow(e);
        }
    }

    public static void setNodeScaleY(RenderNode node, float scaleY) {
        node.setScaleY(scaleY);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so at runtime the original exception object is thrown as is,
        // keeping its type and stack trace.
        throw (T) thrown;
    }
}
