/*
 * Font-loading callback: onFontRetrieved receives the typeface and whether it came from cache, and
 * onFontRetrievalFailed receives an integer reason.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Typeface;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class FontCallback {
    public abstract void onFontRetrieved(Typeface typeface, boolean fromCache);

    public abstract void onFontRetrievalFailed(int reason);
}
