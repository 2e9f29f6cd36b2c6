package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding over a LinearLayout root holding an icon and a name label; rootView and
 * rootContainer are the same view.
 */
public final class ItemLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout rootContainer;

    @NonNull
    public final TextView tvName;

    public ItemLayoutBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout2, @NonNull TextView textView) {
        rootView = linearLayout;
        ivIcon = imageView;
        rootContainer = linearLayout2;
        tvName = textView;
    }

    @NonNull
    public static ItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        // Inflated with attach false, so the caller adds the root itself; viewGroup only supplies
        // layout params and may be null.
        View inflate = layoutInflater.inflate(2131558843, viewGroup, false);
        int i = com.netease.mpay.R.id.iv_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
        if (imageView != null) {
            // Assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException.
            LinearLayout linearLayout = (LinearLayout) inflate;
            int i2 = com.netease.mpay.R.id.tv_name;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i2);
            if (textView != null) {
                return new ItemLayoutBinding(linearLayout, imageView, linearLayout, textView);
            }
            // Switches i to the name ID so the exception reports whichever child was missing
            // first.
            i = i2;
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
