package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An image drawn in place of text: a drawable resource, or a drawable whose bounds the caller has
 * set.
 */
public class TextLinkSpan extends ImageSpan {

    public TextLinkSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    public TextLinkSpan(Drawable drawable) {
        super(drawable);
    }
}
