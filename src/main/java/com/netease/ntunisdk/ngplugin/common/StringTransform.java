package com.netease.ntunisdk.ngplugin.common;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.netease.ntunisdk.base.UniSdkUtils;

public final class StringTransform {

    /**
     * Draws from the current point to (as, bs), goes down by the thickness, then closes back to
     * the subpath start. This makes the result depend on the earlier moveTo.
     */
    public static void drawVerticalLine(PathBuilder $this$drawVerticalLine, float as, float bs, float verticalThickness) {
        PathBuilder $this$with = $this$drawVerticalLine;
        $this$with.lineTo(as, bs);
        $this$with.verticalLineToRelative(verticalThickness);
        $this$with.close();
    }

    /**
     * A null s throws NullPointerException; a null TAG is appended as "null".
     */
    public static String concat(String s, String TAG) {
        return new StringBuilder(s).append(TAG).toString();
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
    public static void drawHorizontalLine(PathBuilder $this$with, float as, float bs, float horizontalThickness, float verticalThickness) {
        PathBuilder $this$drawHorizontalLine = $this$with;
        float as2 = as;
        float bs2 = bs;
        $this$drawHorizontalLine.moveTo(as2, bs2);
        $this$drawHorizontalLine.horizontalLineToRelative(horizontalThickness);
        $this$drawHorizontalLine.verticalLineToRelative(verticalThickness);
    }
}
