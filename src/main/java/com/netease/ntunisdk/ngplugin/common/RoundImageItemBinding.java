package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.kproduce.roundcorners.RoundImageView;

/**
 * Holds one item's avatar, info container and name view; all references are final and assigned
 * only here.
 */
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
        // Always returns the outer rootView, never llInfo.
        return rootView;
    }
}
