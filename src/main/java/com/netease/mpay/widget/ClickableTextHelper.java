/*
 * Turns plain text into a TextView with clickable, colored, underlined ranges. Each SpanApplier
 * adds spans to one SpannableString, and the TextView gets LinkMovementMethod only when a
 * SpanRange actually applied, as clickable spans get no taps without it.
 */
package com.netease.mpay.widget;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.List;

public class ClickableTextHelper {

    public static void setLinkText(TextView tv, String text, SpanApplier... appliers) {
        setLinkText(tv, text, Arrays.asList(appliers));
    }

    /**
     * Null or empty appliers give plain text. Null appliers and ones returning false are skipped;
     * a custom applier that returns true does not enable link movement on its own.
     */
    public static void setLinkText(TextView tv, String text, List<SpanApplier> appliers) {
        if (appliers == null || appliers.size() < 1) {
            tv.setText(text);
            return;
        }

        SpannableString spannableString = new SpannableString(text);
        boolean applied = false;
        for (SpanApplier applier : appliers) {
            if (applier == null) continue;
            if (!applier.apply(spannableString)) continue;
            if (!applied) {
                applied = applier instanceof SpanRange;
            }
        }

        tv.setText(spannableString);
        if (applied) {
            tv.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public interface SpanApplier {
        /**
         * @return true if the span was applied
         */
        boolean apply(SpannableString ss);
    }

    /**
     * Example: with text "Read terms", SpanRange(5, 10, color, l) makes "terms" clickable. Nothing
     * is applied when end is not after start or the listener is null; a range outside the text
     * makes setSpan throw IndexOutOfBoundsException.
     */
    public static class SpanRange implements SpanApplier {
        int start;
        int end;
        int color;
        View.OnClickListener listener;

        public SpanRange(int start, int end, int color, View.OnClickListener listener) {
            this.start = start;
            this.end = end;
            this.color = color;
            this.listener = listener;
        }

        @Override
        public boolean apply(SpannableString ss) {
            if (end > start && listener != null) {
                ss.setSpan(new ColoredClickSpan(color, listener), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                return true;
            }
            return false;
        }

    }

    public static class ColoredClickSpan extends ClickableSpan {

        private int color;
        private View.OnClickListener listener;

        public ColoredClickSpan(int color, View.OnClickListener listener) {
            this.color = color;
            this.listener = listener;
        }

        /**
         * Flags a LinkTextView as link-clicked before the listener runs.
         */
        @Override
        public void onClick(@NonNull View widget) {
            if (widget instanceof LinkTextView) {
                ((LinkTextView) widget).isLinkClicked = true;
            }
            listener.onClick(widget);
        }

        /**
         * Replaces the default link color with the given one and keeps the underline.
         */
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(color);
            ds.setUnderlineText(true);
        }
    }

}
