/*
 * Wraps a Spannable so that text already laid out as precomputed text is copied into a plain
 * SpannableString before its first change. Reads go straight to the delegate; setSpan and
 * removeSpan first call copyIfPrecomputed, which runs its check only once per instance and then
 * edits whatever delegate results.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.Spannable;
import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.text.PrecomputedTextCompat;

import java.util.stream.IntStream;

public final class PrecomputedSpannable implements Spannable {
    @NonNull
    public Spannable delegate;
    /**
     * Becomes true after the first setSpan or removeSpan, whether or not a copy was made, so later
     * edits skip the check.
     */
    public boolean precomputed;

    /**
     * Below API 28 only the androidx PrecomputedTextCompat type counts as precomputed.
     */
    public static class PrecomputedCheck {
        public boolean isPrecomputed(Spannable spannable) {
            return spannable instanceof PrecomputedTextCompat;
        }
    }

    @RequiresApi(Build.VERSION_CODES.P)
    public static final class PrecomputedApi28Check extends PrecomputedCheck {
        @Override
        public final boolean isPrecomputed(Spannable spannable) {
            return (spannable instanceof PrecomputedText) || super.isPrecomputed(spannable);
        }
    }

    public PrecomputedSpannable(@NonNull Spannable delegate) {
        this.precomputed = false;
        this.delegate = delegate;
    }

    /**
     * Any CharSequence is copied into a new SpannableString, so edits through this wrapper never
     * touch the caller's text.
     */
    public PrecomputedSpannable(@NonNull CharSequence charSequence) {
        this.precomputed = false;
        this.delegate = new SpannableString(charSequence);
    }

    public char charAt(int index) {
        return this.delegate.charAt(index);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @NonNull
    public IntStream chars() {
        return this.delegate.chars();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @NonNull
    public IntStream codePoints() {
        return this.delegate.codePoints();
    }

    public int getSpanEnd(Object tag) {
        return this.delegate.getSpanEnd(tag);
    }

    public int getSpanFlags(Object tag) {
        return this.delegate.getSpanFlags(tag);
    }

    public int getSpanStart(Object tag) {
        return this.delegate.getSpanStart(tag);
    }

    public <T> T[] getSpans(int start, int end, Class<T> type) {
        return this.delegate.getSpans(start, end, type);
    }

    public int length() {
        return this.delegate.length();
    }

    public int nextSpanTransition(int start, int limit, Class type) {
        return this.delegate.nextSpanTransition(start, limit, type);
    }

    /**
     * The check is picked by SDK level, since the platform PrecomputedText class exists only from
     * API 28. For example, the first setSpan on a wrapper around a PrecomputedTextCompat swaps in
     * a SpannableString copy and puts the span on the copy; a plain SpannableString is kept and
     * edited in place.
     */
    public final void copyIfPrecomputed() {
        Spannable spannable = this.delegate;
        if (!this.precomputed) {
            boolean isPrecomputed;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                isPrecomputed = new PrecomputedCheck().isPrecomputed(spannable);
            } else {
                isPrecomputed = new PrecomputedApi28Check().isPrecomputed(spannable);
            }
            if (isPrecomputed) {
                this.delegate = new SpannableString(spannable);
            }
        }
        this.precomputed = true;
    }

    public void removeSpan(Object what) {
        copyIfPrecomputed();
        this.delegate.removeSpan(what);
    }

    public void setSpan(Object what, int start, int end, int flags) {
        copyIfPrecomputed();
        this.delegate.setSpan(what, start, end, flags);
    }

    @NonNull
    public CharSequence subSequence(int start, int end) {
        return this.delegate.subSequence(start, end);
    }

    @NonNull
    public String toString() {
        return this.delegate.toString();
    }
}
