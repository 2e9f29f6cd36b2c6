/*
 * Binds the item_clt layout, whose root is a RoundFrameLayout holding an image and a selection
 * view. inflate produces the view and passes it to bind, which looks up both children by ID and
 * throws with the absent view's name if either is missing.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kproduce.roundcorners.RoundFrameLayout;
import com.netease.kol.R;

public final class ItemCltBinding implements ViewBinding {
    @NonNull
    private final RoundFrameLayout rootView;

    @NonNull
    public final ImageView ivImage;

    /**
     * Typed as plain View, so whatever class sits under view_select passes bind with no cast.
     */
    @NonNull
    public final View viewSelect;

    private ItemCltBinding(@NonNull RoundFrameLayout rootView, @NonNull ImageView ivImage, @NonNull View viewSelect) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.viewSelect = viewSelect;
    }

    @Override
    @NonNull
    public RoundFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCltBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCltBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent is used for layout params only; attachment happens separately, and a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_clt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCltBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first, so a failed lookup breaks out with the missing view's ID.
        int id;
        missingId: {
            // iv_image is looked up before view_select, so if both are absent the error names
            // iv_image.
            id = R.id.iv_image;
            ImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.view_select;
            View viewSelect = rootView.findViewById(id);
            if (viewSelect == null) {
                break missingId;
            }

            // The cast ties this binding to a RoundFrameLayout root; a different root class throws
            // ClassCastException here.
            return new ItemCltBinding((RoundFrameLayout) rootView, ivImage, viewSelect);
        }
        // Reached by breaking out of the labeled block, with id still holding the ID whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
