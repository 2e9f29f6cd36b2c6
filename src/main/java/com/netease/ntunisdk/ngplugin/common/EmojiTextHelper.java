/*
 * Wraps a TextView with an androidx EmojiTextViewHelper so that emoji compatibility can be
 * switched on or off. applyAttributes reads emojiCompatEnabled from the AppCompatTextView
 * styleable, defaulting to enabled, and passes the value to setEmojiEnabled. The other methods
 * delegate directly to the helper.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.viewsintegration.EmojiTextViewHelper;

public final class EmojiTextHelper {

    @NonNull
    public final EmojiTextViewHelper emojiHelper;
    @NonNull
    public final TextView textView;

    public EmojiTextHelper(@NonNull TextView textView) {
        this.textView = textView;
        this.emojiHelper = new EmojiTextViewHelper(textView, false);
    }

    public final void setAllCaps(boolean allCaps) {
        this.emojiHelper.setAllCaps(allCaps);
    }

    public final void applyAttributes(@Nullable AttributeSet attributeSet, int defStyleAttr) {
        int emojiIndex = androidx.appcompat.R.styleable.AppCompatTextView_emojiCompatEnabled;
        TypedArray attributes = this.textView.getContext().obtainStyledAttributes(attributeSet, androidx.appcompat.R.styleable.AppCompatTextView, defStyleAttr, 0);
        boolean enabled;
        try {
            // Starts as true, so an absent attribute leaves emoji enabled; only an explicit false
            // disables it.
            enabled = true;
            if (attributes.hasValue(emojiIndex)) {
                enabled = attributes.getBoolean(emojiIndex, true);
            }
        } finally {
            // Recycling in finally releases the TypedArray even if reading the attribute throws.
            attributes.recycle();
        }
        setEmojiEnabled(enabled);
    }

    public final void setEmojiEnabled(boolean enabled) {
        this.emojiHelper.setEnabled(enabled);
    }

    @NonNull
    public final InputFilter[] getFilters(@NonNull InputFilter[] inputFilters) {
        // Passes the view's filters through the helper, which may return an array that also holds
        // its own filter.
        return this.emojiHelper.getFilters(inputFilters);
    }

    public final boolean isEmojiEnabled() {
        return this.emojiHelper.isEnabled();
    }
}
