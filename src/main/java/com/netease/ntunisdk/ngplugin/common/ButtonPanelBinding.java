/*
 * View binding for a LinearLayout holding four TextViews, exposing them as public fields with the
 * layout as root.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ButtonPanelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView okView;
    @NonNull
    public final TextView cancelView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView contentView;

    public ButtonPanelBinding(@NonNull LinearLayout parent, @NonNull TextView titleView, @NonNull TextView messageView,
                              @NonNull TextView confirmView, @NonNull TextView cancelView) {
        // Fields take arguments by position, not by parameter name: titleView becomes okView,
        // messageView cancelView, confirmView subtitleView, and cancelView contentView.
        this.rootView = parent;
        this.okView = titleView;
        this.cancelView = messageView;
        this.subtitleView = confirmView;
        this.contentView = cancelView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
