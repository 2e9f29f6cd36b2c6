package com.netease.mpay.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

// The icon of the game (the host app) that the SDK runs in, or null when it cannot be read.
public class GameIconProvider {

    public static Drawable getGameIcon(Context context) {
        try {
            return context.getPackageManager().getApplicationIcon(context.getApplicationInfo());
        } catch (Throwable e) {
            return null;
        }
    }
}
