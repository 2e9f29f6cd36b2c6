/*
 * Groups a banner view with the FrameLayout that encloses it. The frame is the view-binding root,
 * so callers reach both views through one object.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;

public final class BannerBinding implements ViewBinding {
    
    @NonNull
    public final Banner banner;
    @NonNull
    public final FrameLayout rootLayout;

    public BannerBinding(@NonNull FrameLayout rootLayout, @NonNull Banner banner) {
        this.banner = banner;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
