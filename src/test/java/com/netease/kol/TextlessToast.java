package com.netease.kol;

import android.content.Context;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's toasts (showToast, SourceBuffers) are made with no text and then given theirs by
 * setText, as Android allows; Robolectric's makeText needs a text, so this one starts empty.
 * Registered for every test in robolectric.properties.
 */
@Implements(Toast.class)
public class TextlessToast extends ShadowToast {
    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = new Toast(context);
        toast.setDuration(duration);
        toast.setText(text == null ? "" : text);
        return toast;
    }
}
