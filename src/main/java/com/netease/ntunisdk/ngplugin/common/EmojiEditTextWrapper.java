/*
 * Adds emoji support to an EditText through an EmojiEditTextHelper. loadEmojiAttributes reads the
 * emojiCompatEnabled style attribute and turns the helper on or off. filterKeyListener lets the
 * helper wrap the view's key listener, except when it is a number key listener.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.res.TypedArray;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.viewsintegration.EmojiEditTextHelper;

public final class EmojiEditTextWrapper {
    @NonNull
    public final EditText editText;
    @NonNull
    public final EmojiEditTextHelper emojiHelper;

    public EmojiEditTextWrapper(@NonNull EditText editText) {
        this.editText = editText;
        this.emojiHelper = new EmojiEditTextHelper(editText, false);
    }

    public final void loadEmojiAttributes(@Nullable AttributeSet attrs, int defStyle) {
        TypedArray a = this.editText.getContext().obtainStyledAttributes(attrs,
                androidx.appcompat.R.styleable.AppCompatTextView, defStyle, 0);
        // Emoji support stays on unless the attribute is present and set to false.
        boolean enabled = true;
        try {
            int attr = androidx.appcompat.R.styleable.AppCompatTextView_emojiCompatEnabled;
            if (a.hasValue(attr)) {
                enabled = a.getBoolean(attr, true);
            }
        } finally {
            // recycle runs in finally, so the TypedArray is released even if reading the attribute
            // throws.
            a.recycle();
        }
        this.emojiHelper.setEnabled(enabled);
    }

    @Nullable
    public final KeyListener filterKeyListener(@Nullable KeyListener keyListener) {
        // A NumberKeyListener is returned unwrapped so its numeric input rules stay in place. Null
        // fails the instanceof test and, like any other listener, goes to the helper.
        return !(keyListener instanceof NumberKeyListener)
                ? emojiHelper.getKeyListener(keyListener)
                : keyListener;
    }
}
