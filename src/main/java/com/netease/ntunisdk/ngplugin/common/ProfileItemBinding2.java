/*
 * Holds direct references to the views of a profile row laid out in a ConstraintLayout: an arrow,
 * an icon, a circular avatar, and content and title text. Callers reach each child through a field
 * instead of a lookup, and getRoot returns the ConstraintLayout.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileItemBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ImageView icon;

    /**
     * CircleImageView, from the hdodenhof library, draws its image clipped to a circle.
     */
    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView title;

    /**
     * Arguments come in the same order as the fields, with the root first.
     */
    public ProfileItemBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
            @NonNull ImageView icon, @NonNull CircleImageView avatar, @NonNull TextView content,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.icon = icon;
        this.avatar = avatar;
        this.content = content;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
