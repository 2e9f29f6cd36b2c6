/*
 * Wraps an inflated layout whose root is a LinearLayout and holds typed references to its icon,
 * three text views and the root itself. Both inflate overloads build the view tree and end in
 * bind. bind looks up each child by id exactly once and stops at the first one missing, so callers
 * get either a fully populated object or an exception. The object keeps no other state, and
 * getRoot hands back the same view that bind received.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

public final class AuthSuccessDialogBinding implements ViewBinding {

    @NonNull
    public final ImageView ivIcon;

    /**
     * This is the same object as rootView, because bind casts the root view and passes it for both
     * parameters.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private AuthSuccessDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull LinearLayout llRoot, @NonNull TextView tvBtn, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.llRoot = llRoot;
        this.tvBtn = tvBtn;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static AuthSuccessDialogBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so the exception below names the first child that
        // came back null. For example, if iv_icon and tv_btn are found but tv_content is not, id
        // is R.id.tv_content when the throw runs.
        int id = R.id.iv_icon;
        ImageView ivIcon = (ImageView) view.findViewById(R.id.iv_icon);
        if (ivIcon != null) {
            // The root is cast rather than searched for, so a root that is not a LinearLayout
            // throws ClassCastException here instead of the NullPointerException below.
            LinearLayout llRoot = (LinearLayout) view;
            id = R.id.tv_btn;
            TextView tvBtn = (TextView) view.findViewById(R.id.tv_btn);
            if (tvBtn != null) {
                id = R.id.tv_content;
                TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
                if (tvContent != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                    if (tvTitle != null) {
                        return new AuthSuccessDialogBinding(llRoot, ivIcon, llRoot, tvBtn, tvContent, tvTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static AuthSuccessDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passing a null parent means the XML root's layout_* attributes get no parent to build
        // params from, and nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AuthSuccessDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false still lets the parent supply layout params. The view
        // is attached by hand only when attachToParent is true, and attachToParent true with a
        // null parent throws NullPointerException.
        View root = layoutInflater.inflate(R.layout.auth_success_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
