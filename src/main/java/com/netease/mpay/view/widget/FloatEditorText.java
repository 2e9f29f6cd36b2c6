/*
 * EditText that lets a listener observe key events before the input method handles them.
 */
package com.netease.mpay.view.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

public class FloatEditorText extends EditText {
    private KeyPreImeListener keyPreImeListener;

    public FloatEditorText(Context context) {
        super(context);
    }

    public FloatEditorText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FloatEditorText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // The listener only observes: it returns nothing and the default handling below always
        // runs, so it cannot consume the event.
        if (keyPreImeListener != null) {
            keyPreImeListener.onKeyPreIme(keyCode, event);
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public void setKeyPreImeListener(KeyPreImeListener listener) {
        // Holds one listener at a time; setting null stops the callbacks.
        this.keyPreImeListener = listener;
    }

    public interface KeyPreImeListener {
        void onKeyPreIme(int keyCode, KeyEvent event);
    }
}
