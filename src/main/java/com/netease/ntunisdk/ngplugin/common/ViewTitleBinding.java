/*
 * View binding for a LinearLayout root that holds a divider view and a title text; getRoot returns
 * the root.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewTitleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View dividers;

    @NonNull
    public final TextView title;

    /**
     * The parameters come in a different order from the fields: dividers first, then root, then
     * title.
     */
    public ViewTitleBinding(@NonNull View dividers, @NonNull LinearLayout rootView,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.dividers = dividers;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
