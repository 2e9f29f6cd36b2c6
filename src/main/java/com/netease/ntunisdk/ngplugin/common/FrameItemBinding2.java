/*
 * View-binding holder for a FrameLayout item with an inner content frame, an icon, title and
 * subtitle text, and dividers above and below. The constructor only stores the views it is given,
 * so the caller must locate them first. getRoot returns the outer frame, not contentLayout.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameItemBinding2 implements ViewBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;

    public FrameItemBinding2(@NonNull FrameLayout rootView, @NonNull FrameLayout contentLayout, @NonNull ImageView icon, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull View topDivider, @NonNull View bottomDivider) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    /**
     * A caller attaching this item to a parent uses this outer frame.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
