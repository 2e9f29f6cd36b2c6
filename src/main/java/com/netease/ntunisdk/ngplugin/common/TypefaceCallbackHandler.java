/*
 * Turns font retrieval results into one applyTypeface call: a retrieved typeface is applied as is,
 * while a failure applies the fallback typeface given at construction, whatever the reason code.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Typeface;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class TypefaceCallbackHandler extends FontCallback {

    public final TypefaceApplier applier;

    public final Typeface fallbackTypeface;

    // Checked first by both callbacks; once set to true from outside, any later result is ignored
    // and nothing is applied.
    public boolean cancelled;

    public interface TypefaceApplier {
        void applyTypeface(Typeface typeface);
    }

    public TypefaceCallbackHandler(TypefaceApplier typefaceApplier, Typeface typeface) {
        this.fallbackTypeface = typeface;
        this.applier = typefaceApplier;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        if (this.cancelled) {
            return;
        }
        this.applier.applyTypeface(this.fallbackTypeface);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        if (this.cancelled) {
            return;
        }
        this.applier.applyTypeface(typeface);
    }
}
