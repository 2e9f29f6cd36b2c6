/*
 * WebView subclass that still runs the base click and touch handling but reports every click and
 * touch as unconsumed.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.view.MotionEvent;
import android.webkit.WebView;

public final class BridgeWebView extends WebView {

    public BridgeWebView(Context context) {
        super(context, null);
    }

    @Override
    public final boolean performClick() {
        super.performClick();
        // The base class has already handled the click; false only changes what the caller is
        // told.
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        return false;
    }
}
