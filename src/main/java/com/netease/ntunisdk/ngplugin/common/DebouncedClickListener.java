/*
 * Click listener that passes clicks to a delegate at most once per 1000 ms.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

public final class DebouncedClickListener implements View.OnClickListener {

    public long lastClickTime = 0;
    public final View.OnClickListener delegate;

    public DebouncedClickListener(View.OnClickListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View v) {
        long current = System.currentTimeMillis();
        // Only forwarded clicks move lastClickTime, e.g. clicks at 5000, 5600 and 6000 ms forward
        // the first and third.
        if (current - lastClickTime >= 1000) {
            delegate.onClick(v);
            lastClickTime = current;
        }
    }
}
