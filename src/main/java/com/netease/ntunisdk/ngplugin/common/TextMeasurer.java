package com.netease.ntunisdk.ngplugin.common;

import android.text.BoringLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

public final class TextMeasurer {

    /** Returns the boring-layout metrics of the text, or null if the text cannot use a BoringLayout. */
    public static BoringLayout.Metrics measureBoring(CharSequence text, TextPaint paint, TextDirectionHeuristic direction) {
        // Passing true enables fallback line spacing, and the null metrics argument makes isBoring
        // allocate a fresh Metrics.
        return BoringLayout.isBoring(text, paint, direction, true, null);
    }
}
