/*
 * Holds the views of a list row inside a LinearLayout, with an icon, a badge image and title,
 * subtitle and count texts. The inflate factory builds the row from a layout and looks up each
 * child by id.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ListItemBinding3 implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ImageView badgeIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView countText;

    public ListItemBinding3(@NonNull LinearLayout root, @NonNull ImageView head, @NonNull ImageView badge, @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView count) {
        this.rootLayout = root;
        this.iconView = head;
        this.badgeIcon = badge;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.countText = count;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    // Inflates list_item_creator_auth (a game row of CreatorAuthAdapter) and binds its views.
    @NonNull
    public static ListItemBinding3 inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Passing false here still lets the parent supply the layout params, and adding the view
        // by hand afterwards gives the same result as attaching during inflation.
        View root = inflater.inflate(R.layout.list_item_creator_auth, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // The layout root must be a LinearLayout or the cast throws; the ids map as iv_product to
        // iconView, iv_arrow to badgeIcon, tvName to titleText, tv_desc to subtitleText and
        // count_text to countText.
        return new ListItemBinding3((LinearLayout) root, root.findViewById(R.id.iv_product), root.findViewById(R.id.iv_arrow), root.findViewById(R.id.tvName), root.findViewById(R.id.tv_desc), root.findViewById(R.id.count_text));
    }
}
