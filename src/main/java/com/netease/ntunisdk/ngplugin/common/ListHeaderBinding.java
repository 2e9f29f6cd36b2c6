/*
 * Abstract data binding for a layout with a title, subtitle, icon, close image and list, keeping
 * each view in a final field for direct access.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final ImageView closeView;

    /**
     * Argument order (icon, close, title, subtitle, list) differs from field order, so callers
     * must follow this signature exactly.
     */
    public ListHeaderBinding(View root, ImageView iconView, ImageView closeView, TextView titleView, TextView subtitleView, RecyclerView listView, Object bindingComponent) {
        // Passes 0 as the local field count, so no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.listView = listView;
        this.closeView = closeView;
    }
}
