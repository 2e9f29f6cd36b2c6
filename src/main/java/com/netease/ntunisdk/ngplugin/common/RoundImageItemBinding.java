/*
 * Holds the views of a row: a RoundImageView avatar, an info container and a name text view, under
 * a LinearLayout root. The static inflate method builds one from the round_image_item layout.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.kproduce.roundcorners.RoundImageView;

public final class RoundImageItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RoundImageView ivAvatar;
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    public final TextView tvName;

    public RoundImageItemBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivAvatar,
                                 @NonNull LinearLayout llInfo, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.llInfo = llInfo;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    // Inflates round_image_item (the platform entry of PlatformAuthAdapter) and binds its views.
    @NonNull
    public static RoundImageItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the inflated layout itself rather than the
        // parent, which is why the result can be cast to LinearLayout and searched for the child
        // views.
        View root = inflater.inflate(R.layout.round_image_item, parent, false);
        if (attachToParent) {
            // Attaching is done by hand afterwards; a null parent combined with attachToParent
            // true throws a NullPointerException here.
            parent.addView(root);
        }
        // findViewById results are not checked, so a layout without one of these ids yields a null
        // field.
        return new RoundImageItemBinding((LinearLayout) root, root.findViewById(R.id.iv_avatar), root.findViewById(R.id.ll_info), root.findViewById(R.id.tv_name));
    }
}
