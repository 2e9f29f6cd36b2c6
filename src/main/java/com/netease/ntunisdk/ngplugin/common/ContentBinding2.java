/*
 * Holds the views of a layout with a LinearLayout root and two TextViews for a title and a
 * subtitle. getRoot returns that LinearLayout for attaching, and all three fields are set once in
 * the constructor.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ContentBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    public ContentBinding2(@NonNull LinearLayout rootView, @NonNull TextView titleView, @NonNull TextView subtitleView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

}
