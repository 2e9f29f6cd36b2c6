/*
 * View binding for a search layout: it stores a root LinearLayout along with an edit text, an
 * icon, a RecyclerView, and title, subtitle and cancel text views, and getRoot hands back the
 * root.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SearchLayoutBinding implements ViewBinding {
    @NonNull
    public final EditText editTextView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView cancelView;

    /**
     * Arguments bind by position, so the title, subtitle and cancel views, all TextViews, could be
     * passed in the wrong order without any compile error.
     */
    public SearchLayoutBinding(@NonNull LinearLayout rootView2, @NonNull EditText editTextView2, @NonNull ImageView iconView2, @NonNull RecyclerView recyclerView2, @NonNull TextView titleView2, @NonNull TextView subtitleView2, @NonNull TextView cancelView2) {
        this.rootView = rootView2;
        this.editTextView = editTextView2;
        this.iconView = iconView2;
        this.recyclerView = recyclerView2;
        this.titleView = titleView2;
        this.subtitleView = subtitleView2;
        this.cancelView = cancelView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The root is the only view exposed through the ViewBinding interface.
        return this.rootView;
    }
}
