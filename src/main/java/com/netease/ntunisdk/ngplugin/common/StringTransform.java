package com.netease.ntunisdk.ngplugin.common;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.netease.ntunisdk.base.UniSdkUtils;

public final class StringTransform {

    /**
     * Draws from the current point to (x, y), goes down by the thickness, then closes back to
     * the subpath start. This makes the result depend on the earlier moveTo.
     */
    public static void drawVerticalLine(PathBuilder path, float x, float y, float verticalThickness) {
        path.lineTo(x, y);
        path.verticalLineToRelative(verticalThickness);
        path.close();
    }

    /**
     * A null prefix throws NullPointerException; a null suffix is appended as "null".
     */
    public static String concat(String prefix, String suffix) {
        return new StringBuilder(prefix).append(suffix).toString();
    }

    /**
     * Appends to the caller's builder, so it is changed after this call. The message is logged as
     * a warning and the stack trace is printed too.
     */
    public static void logError(Exception e, StringBuilder filePathBuilder, String TAG) {
        String ex = e.toString();
        String msg = filePathBuilder.append(ex).toString();
        UniSdkUtils.w(TAG, msg);
        e.printStackTrace();
    }

    /**
     * Unlike drawVerticalLine, this starts its own subpath with moveTo and leaves it open.
     */
    public static void drawHorizontalLine(PathBuilder path, float x, float y, float horizontalThickness, float verticalThickness) {
        path.moveTo(x, y);
        path.horizontalLineToRelative(horizontalThickness);
        path.verticalLineToRelative(verticalThickness);
    }
}
