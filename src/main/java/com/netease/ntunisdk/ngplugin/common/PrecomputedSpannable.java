package com.netease.ntunisdk.ngplugin.common;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.Spannable;
import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.text.PrecomputedTextCompat;

import java.util.stream.IntStream;

/**
 * Spannable wrapper. Reads go straight to the delegate, while setSpan and removeSpan first call
 * copyIfPrecomputed.
 */
public final class PrecomputedSpannable implements Spannable {
    @NonNull
    public Spannable delegate;
    /**
     * Both constructors start this false. It becomes true after copyIfPrecomputed has run, whether
     * or not a copy was made.
     */
    public boolean precomputed;

    public static class PrecomputedCheck {
        public boolean isPrecomputed(Spannable spannable) {
            return spannable instanceof PrecomputedTextCompat;
        }
    }

    @RequiresApi(28)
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

    public PrecomputedSpannable(@NonNull CharSequence charSequence) {
        this.precomputed = false;
        this.delegate = new SpannableString(charSequence);
    }

    public char charAt(int i) {
        return this.delegate.charAt(i);
    }

    @RequiresApi(api = 24)
    @NonNull
    public IntStream chars() {
        return this.delegate.chars();
    }

    @RequiresApi(api = 24)
    @NonNull
    public IntStream codePoints() {
        return this.delegate.codePoints();
    }

    public int getSpanEnd(Object obj) {
        return this.delegate.getSpanEnd(obj);
    }

    public int getSpanFlags(Object obj) {
        return this.delegate.getSpanFlags(obj);
    }

    public int getSpanStart(Object obj) {
        return this.delegate.getSpanStart(obj);
    }

    public <T> T[] getSpans(int i, int i2, Class<T> cls) {
        return this.delegate.getSpans(i, i2, cls);
    }

    public int length() {
        return this.delegate.length();
    }

    public int nextSpanTransition(int i, int i2, Class cls) {
        return this.delegate.nextSpanTransition(i, i2, cls);
    }

    /**
     * The check runs at most once. After the first call precomputed stays true, so later calls
     * never copy again.
     */
    public final void copyIfPrecomputed() {
        Spannable spannable = this.delegate;
        if (!this.precomputed) {
            boolean isPrecomputed;
            // PrecomputedText exists only from API 28, so older devices check only for
            // PrecomputedTextCompat.
            if (Build.VERSION.SDK_INT < 28) {
                isPrecomputed = new PrecomputedCheck().isPrecomputed(spannable);
            } else {
                isPrecomputed = new PrecomputedApi28Check().isPrecomputed(spannable);
            }
            if (isPrecomputed) {
                // A precomputed delegate is replaced by a plain SpannableString copy before any
                // span is changed.
                this.delegate = new SpannableString(spannable);
            }
        }
        this.precomputed = true;
    }

    public void removeSpan(Object obj) {
        copyIfPrecomputed();
        this.delegate.removeSpan(obj);
    }

    public void setSpan(Object obj, int i, int i2, int i3) {
        copyIfPrecomputed();
        this.delegate.setSpan(obj, i, i2, i3);
    }

    @NonNull
    public CharSequence subSequence(int i, int i2) {
        return this.delegate.subSequence(i, i2);
    }

    @NonNull
    public String toString() {
        return this.delegate.toString();
    }
}
