/*
 * Holds two TextViews for a view binding whose root view is the title TextView itself.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DualTextViewBinding implements ViewBinding {
    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    /**
     * The root argument becomes titleView and head becomes subtitleView.
     */
    public DualTextViewBinding(@NonNull TextView root, @NonNull TextView head) {
        this.titleView = root;
        this.subtitleView = head;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // The title view is returned as the root, so no separate container exists.
        return titleView;
    }
}
