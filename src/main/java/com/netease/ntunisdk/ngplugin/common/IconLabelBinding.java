/*
 * Holds the views of a layout with a root LinearLayout, a nested LinearLayout, an icon and a
 * label; getRoot hands back rootLayout.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IconLabelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout container1;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    /**
     * Parameter order differs from field order: icon comes before container1, so callers must pass
     * them in this order.
     */
    public IconLabelBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView icon,
                            @NonNull LinearLayout container1, @NonNull TextView label) {
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.container1 = container1;
        this.label = label;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
