/*
 * Wraps the item_titles layout in a ViewBinding whose only typed child is an icon, found once in
 * bind after inflate builds the tree.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

public final class ItemTitlesBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivIcon;

    private ItemTitlesBinding(LinearLayout rootView, ImageView ivIcon) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemTitlesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater receives parent only to build layout parameters. Attaching is done by addView
     * when requested, and that needs a non-null parent.
     */
    public static ItemTitlesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_titles, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTitlesBinding bind(View rootView) {
        // With only one lookup, no id is tracked, and the failure message uses R.id.iv_icon
        // directly. The cast to LinearLayout happens only after this lookup succeeds.
        ImageView ivIcon = (ImageView) rootView.findViewById(R.id.iv_icon);
        if (ivIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.iv_icon)));
        }
        return new ItemTitlesBinding((LinearLayout) rootView, ivIcon);
    }
}
