/*
 * View binding for a list item: a LinearLayout root holding an icon and two text views, all passed
 * in already inflated.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ListItemBinding  implements ViewBinding {
    public final @NonNull LinearLayout rootView;
    public final @NonNull ImageView iconView;
    public final @NonNull TextView titleView;
    public final @NonNull TextView subtitleView;

    /**
     * Takes the icon before the root, so the arguments follow a different order from the fields.
     */
    public ListItemBinding(@NonNull ImageView iconView, @NonNull LinearLayout rootView,
                @NonNull TextView titleView, @NonNull TextView subtitleView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public @NonNull View getRoot() {
        // Returns the LinearLayout that hosts the other three views.
        return rootView;
    }

}
