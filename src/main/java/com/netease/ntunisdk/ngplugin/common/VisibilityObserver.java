package com.netease.ntunisdk.ngplugin.common;

import androidx.lifecycle.Observer;

public final class VisibilityObserver implements Observer {
    public final BannerFragment binding;

    public VisibilityObserver(BannerFragment binding)
    {
        this.binding = binding;
    }

    @Override
    public void onChanged(Object o) {
        Long result = (Long) o;
        // 8 is View.GONE. Every change hides both views, whatever value arrives.
        this.binding.binding.statusView.setVisibility(8);
        this.binding.binding.statusText.setVisibility(8);
    }
}
