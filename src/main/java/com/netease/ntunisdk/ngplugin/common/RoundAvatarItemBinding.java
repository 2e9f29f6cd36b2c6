/*
 * Holds the views of a row inside a LinearLayout, with an icon, a rounded avatar image from the
 * roundcorners library and title and subtitle texts, and returns the layout as the binding root.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.kproduce.roundcorners.RoundImageView;

public final class RoundAvatarItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final RoundImageView avatarImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Arguments map in order, with head becoming iconView and avatar becoming avatarImage, so
     * callers must pass the icon before the avatar.
     */
    public RoundAvatarItemBinding(@NonNull LinearLayout root, @NonNull ImageView head, @NonNull RoundImageView avatar, @NonNull TextView title, @NonNull TextView subtitle) {
        this.rootLayout = root;
        this.iconView = head;
        this.avatarImage = avatar;
        this.titleText = title;
        this.subtitleText = subtitle;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
