/*
 * Holds font lookup state for a Lottie drawable: maps, a family pair, a .ttf extension and the
 * asset manager of the hosting view's context.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;

public final class FontAssets {
    public final ValuePair<String> fontFamilies = new ValuePair<>();
    public final HashMap fontMap = new HashMap<>();
    public final HashMap fontCache = new HashMap<>();
    public final AssetManager assets;
    public final String fontExtension = ".ttf";

    public FontAssets(Drawable.Callback callback) {
        // Without a hosting View there is no Context to read assets from, so assets stays null and
        // a warning is logged once.
        if (!(callback instanceof View)) {
            LottieWarningLogger.warnOnce("LottieDrawable must be inside of a view for images to work.");
            assets = null;
            return;
        }

        assets = ((View) callback).getContext().getAssets();
    }

}
