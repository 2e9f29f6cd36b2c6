/*
 * Inflates one icon item layout and binds its circular icon and badge image, failing fast if the
 * layout lacks either view. inflate is the only path that checks the views, while the constructor
 * just stores what it is given.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class IconItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final CircleImageView iconImage;

    @NonNull
    public final ImageView badgeImage;

    public IconItemBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView iconImage, @NonNull ImageView badgeImage) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static IconItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // attachToParent is false, so parent only supplies layout params and the caller must add
        // the returned root itself.
        View root = inflater.inflate(R.layout.icon_item_01bf, parent, false);
        // id always holds the id last looked up, so when a lookup fails, the code after the if
        // blocks reports exactly that view.
        int id = com.netease.mpay.R.id.iv_icon;
        CircleImageView iconImage = (CircleImageView) ViewBindings.findChildViewById(root, id);
        if (iconImage != null) {
            // Only reached once the icon exists; if the badge is then missing, id is already
            // R.id.iv_badge and the error names it.
            id = R.id.iv_badge;
            ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(root, id);
            if (badgeImage != null) {
                return new IconItemBinding((FrameLayout) root, iconImage, badgeImage);
            }
        }
        // Builds the message from the resource name of the first missing view and throws
        // NullPointerException rather than return a partial binding.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
