/*
 * Wraps a click listener and drops clicks that arrive within 800 ms of the last accepted one.
 */
package com.netease.kol.util;

import android.view.View;

public class ClickProxy implements View.OnClickListener {
    View.OnClickListener onClickListener;
    private long lastClick = 0;
    private long times = 800;

    public ClickProxy(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onClick(View v) {
        long timeDifference = System.currentTimeMillis() - lastClick;
        // lastClick starts at 0, so the first click always passes; dropped clicks do not move the
        // window, e.g. after a click accepted at t, a click at t+500 is dropped and one at t+900
        // runs.
        if (timeDifference >= times) {
            onClickListener.onClick(v);
            // Stamped after the handler returns, so the 800 ms counts from the end of the handled
            // click.
            lastClick = System.currentTimeMillis();
        }
    }
}
