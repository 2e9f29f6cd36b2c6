package com.netease.ntunisdk.ngplugin.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import com.netease.ntunisdk.base.UniSdkUtils;

public final class StringTransform implements ExtractorsProvider {

    @Override
    public Extractor[] createExtractors() {
        // Returns a new array on each call, so callers may change it.
        return new Extractor[] {new DefaultExtractor()};
    }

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
     * The four properties are set in a fixed order, each on its own composer argument. Reusing is
     * enabled on composer5, and the returned updater wraps composer6.
     */
    public static SkippableUpdater createUpdater(ComposeUiNode.Companion companion, Composer composer, MeasurePolicy measurePolicy,
                                                 Composer composer2, Density density, Composer composer3, LayoutDirection layoutDirection,
                                                 Composer composer4, ViewConfiguration viewConfiguration, Composer composer5, Composer composer6) {
        Updater.set_impl_2(composer, measurePolicy, companion.getSetMeasurePolicy());
        Updater.set_impl_2(composer2, density, companion.getSetDensity());
        Updater.set_impl_2(composer3, layoutDirection, companion.getSetLayoutDirection());
        Updater.set_impl_2(composer4, viewConfiguration, companion.getSetViewConfiguration());
        composer5.enableReusing();
        return SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer6));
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
