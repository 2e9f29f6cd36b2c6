package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

/**
 * WebViewFragment's long-click listener: consumes the long press, so the WebView shows no text
 * selection or context menu.
 */
public final class ImageLongClickListener implements View.OnLongClickListener {

    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
