/*
 * Font callback that, when a typeface arrives, first applies it to the stored text paint through
 * the loader and then forwards the result to the wrapped callback. Failures go straight to the
 * wrapped callback and leave the paint untouched.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.annotation.NonNull;

public final class FontCallbackWrapper extends FontCallback {
    public final TextStyleLoader loader;
    public final Context context;
    public final TextPaint cardViewCompatTextPaint;
    public final FontCallback delegate;

    public FontCallbackWrapper(
            TextStyleLoader loader,
            Context context,
            TextPaint textPaint,
            FontCallback callback) {
        this.loader = loader;
        this.context = context;
        this.cardViewCompatTextPaint = textPaint;
        this.delegate = callback;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        delegate.onFontRetrievalFailed(reason);
    }

    @Override
    public final void onFontRetrieved(@NonNull Typeface typeface, boolean fontResolvedSynchronously) {
        // The delegate is called only after applyTypeface has returned.
        loader.applyTypeface(
                context,
                cardViewCompatTextPaint,
                typeface);
        delegate.onFontRetrieved(typeface, fontResolvedSynchronously);
    }
}
