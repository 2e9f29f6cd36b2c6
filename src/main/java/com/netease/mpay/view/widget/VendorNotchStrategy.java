package com.netease.mpay.view.widget;

import android.content.Context;
import android.view.Window;

import com.netease.mpay.widget.UiUtils;

// Notch detection through the OPPO system feature; the notch is as tall as the status bar.
public class VendorNotchStrategy extends CompatNotchStrategy {

    @Override
    public int computeNotchSize(Context context, Window window) {
        return UiUtils.getStatusBarHeight(context, 0);
    }

    @Override
    public boolean hasNotch(Context context) {
        try {
            return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
        } catch (Throwable e) {
            return false;
        }
    }
}
