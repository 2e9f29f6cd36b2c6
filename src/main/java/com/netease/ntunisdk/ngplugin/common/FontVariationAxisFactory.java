/*
 * Static wrapper that builds a FontVariationAxis from the tag and value, passed through unchanged.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.fonts.FontVariationAxis;

public final class FontVariationAxisFactory {
    public static FontVariationAxis create(String tag, float style) {
        return new FontVariationAxis(tag, style);
    }
}
