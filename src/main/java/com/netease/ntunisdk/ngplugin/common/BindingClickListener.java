package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

/**
 * Hands a view's click to its binding's ClickListener with the fixed id the binding gave it, so
 * one listener tells its views apart.
 */
public final class BindingClickListener implements View.OnClickListener {
    final ClickListener listener;
    final int sourceId;

    public BindingClickListener(ClickListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(sourceId);
    }

    public interface ClickListener {
        void onClick(int sourceId);
    }
}
