/*
 * View binding for a tip layout holding an icon and two text views under a LinearLayout root. The
 * constructor takes the image view first and the root second, so its argument order differs from
 * the field order.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TipLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    public TipLayoutBinding(@NonNull ImageView img, @NonNull LinearLayout layout, @NonNull TextView tv1, @NonNull TextView tv2) {
        this.rootLayout = layout;
        this.iconImage = img;
        this.primaryText = tv1;
        this.secondaryText = tv2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
