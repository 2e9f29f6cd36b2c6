/*
 * Binds the sign_dialog layout, giving typed access to an ImageView, three TextViews and the root
 * LinearLayout. inflate builds the tree and passes its root to bind. bind looks up the children in
 * the order iv_icon, tv_btn, tv_content, tv_title and throws a NullPointerException naming the
 * first one missing. The root is stored twice, as rootView for getRoot and as llRoot, so both
 * fields refer to the same object.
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

public final class SignDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Same object as the root returned by getRoot, not a separate child view.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private SignDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull LinearLayout llRoot, @NonNull TextView tvBtn, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.llRoot = llRoot;
        this.tvBtn = tvBtn;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SignDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SignDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Not attached by the inflater; when attachToParent is true the root is added to viewGroup
        // below, which must then be non-null.
        View root = layoutInflater.inflate(R.layout.sign_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignDialogBinding bind(@NonNull View view) {
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.iv_icon;
        ImageView ivIcon = (ImageView) view.findViewById(R.id.iv_icon);
        if (ivIcon != null) {
            // the root layout doubles as llRoot
            LinearLayout llRoot = (LinearLayout) view;
            // No id lookup is done for llRoot, so missingId moves straight from iv_icon to tv_btn.
            missingId = R.id.tv_btn;
            TextView tvBtn = (TextView) view.findViewById(R.id.tv_btn);
            if (tvBtn != null) {
                missingId = R.id.tv_content;
                TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
                if (tvContent != null) {
                    missingId = R.id.tv_title;
                    TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                    if (tvTitle != null) {
                        // rootView and llRoot receive the same cast view; a root that is not a
                        // LinearLayout already fails with a ClassCastException at the earlier
                        // cast.
                        return new SignDialogBinding((LinearLayout) view, ivIcon, llRoot, tvBtn, tvContent, tvTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
