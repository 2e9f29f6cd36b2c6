/*
 * Binds a layout with a FrameLayout root to typed references for its image view and its button
 * text. inflate parses the layout, optionally attaches it and hands the root to bind. bind
 * resolves both children by id and returns a binding, or throws an exception that names the id it
 * could not find.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

public final class AuthTipsDialogBinding implements ViewBinding {

    @NonNull
    public final ImageView ivImage;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvBtn;

    private AuthTipsDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImage, @NonNull TextView tvBtn) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvBtn = tvBtn;
    }

    @NonNull
    public static AuthTipsDialogBinding bind(@NonNull View view) {
        // Updated before each lookup so the thrown message reports the missing child. For example,
        // if only iv_image resolves, the message names tv_btn.
        int id = R.id.iv_image;
        ImageView ivImage = (ImageView) view.findViewById(R.id.iv_image);
        if (ivImage != null) {
            id = R.id.tv_btn;
            TextView tvBtn = (TextView) view.findViewById(R.id.tv_btn);
            if (tvBtn != null) {
                // The root is cast only after both children are found, so a root of another type
                // throws ClassCastException rather than the NullPointerException below.
                return new AuthTipsDialogBinding((FrameLayout) view, ivImage, tvBtn);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static AuthTipsDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Gives a detached root with no parent, so no parent-derived layout params apply.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AuthTipsDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false here. The root is added to viewGroup below only when
        // attachToParent is true.
        View root = layoutInflater.inflate(R.layout.auth_tips_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
