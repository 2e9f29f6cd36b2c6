/*
 * Holds the parsed data of one Lottie animation: its bounds, frame range and rate, layers,
 * precomposition layer lists, image assets, glyphs, fonts and text metrics. It also carries a
 * performance tracker and a set of warnings in which duplicates collapse. Its fields are public
 * and filled in from outside. The methods only read them, except addWarning, which adds to the
 * warning set.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import com.airbnb.lottie.model.layer.Layer;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class AnimationComposition {
    public Rect bounds;
    public float startFrame;
    public float endFrame;
    public float frameRate;
    public final FramePerformanceTracker performanceTracker =
            new FramePerformanceTracker();
    public final HashSet<String> warnings = new HashSet<>();
    public LongSparseArray<Layer> layerMap;
    public Map<String, List<Layer>> precomps;
    public Map<String, ImageSlot> imageAssets;
    public SparseArrayCompat<GlyphCharacter> characters;
    public Map<String, FontInfo> fonts;
    public List<TextMetrics> textMetrics;
    public int unsupportedFeatures = 0;
    public List<Layer> layers;
    public boolean fromCache;

    /**
     * Scans textMetrics in order and returns the first entry whose label equals name ignoring
     * case, or null if none matches; textMetrics must not be null. A label that ends in one
     * carriage return also matches, so a label "Intro\r" is found for the name "intro".
     */
    @Nullable
    public final TextMetrics findLayer(String name) {
        int textMetricsPosition = textMetrics.size();
        for(int i = 0; i < textMetricsPosition; i++) {
            TextMetrics textMetric = textMetrics.get(i);
            String textMetricsLabel = textMetric.label;
            boolean isFound = textMetricsLabel.equalsIgnoreCase(name);
            boolean addCarriageReturnCase = !isFound && textMetricsLabel.endsWith("\r")
                    && textMetricsLabel.substring(0, textMetricsLabel.length() - 1)
                    .equalsIgnoreCase(name);
            if (isFound || addCarriageReturnCase) {
                return textMetric;
            }
        }
        return null;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final void addWarning(String warning) {
        // The warning is passed to LogHelper.warnOnce and also kept in the warnings set, so a
        // repeated warning is stored once.
        LogHelper.warnOnce(warning);
        warnings.add(warning);
    }

    /**
     * The frame span divided by frames per second gives seconds, and the long cast drops the
     * fraction of a millisecond: frames 0 to 95 at 30 fps give 3166.66, and 3166.0 is returned.
     */
    public final float getDurationMs() {
        return (long) ((endFrame - startFrame) / frameRate * 1000);
    }

    @NonNull
    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("LottieComposition:\n");
        // Each layer adds its own description, indented by one tab; layers must not be null here.
        for (Layer layer : layers) {
            stringBuilder.append(layer.oOoooO("\t"));
        }
        return stringBuilder.toString();
    }

}
