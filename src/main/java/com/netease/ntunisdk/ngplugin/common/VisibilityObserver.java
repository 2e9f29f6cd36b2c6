/*
 * Observer that reacts to changes by hiding a BannerFragment's status widgets.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import androidx.lifecycle.Observer;

public final class VisibilityObserver implements Observer {
    public final BannerFragment binding;

    public VisibilityObserver(BannerFragment binding)
    {
        this.binding = binding;
    }

    @Override
    public void onChanged(Object o) {
        // The cast requires a Long or null; any other value throws before the views are hidden.
        Long result = (Long) o;
        // Every change hides both views, whatever value arrives.
        this.binding.binding.statusView.setVisibility(View.GONE);
        this.binding.binding.statusText.setVisibility(View.GONE);
    }
}
