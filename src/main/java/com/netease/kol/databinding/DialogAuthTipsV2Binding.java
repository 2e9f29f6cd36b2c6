/*
 * View binding for the dialog_auth_tips_v2 layout, rooted at a FrameLayout with an image view, an
 * inner LinearLayout and an agree text button. inflate creates the tree without attaching, adds it
 * to the parent when asked, then bind finds the three children by ID and throws if any is absent.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

public final class DialogAuthTipsV2Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivGif;

    @NonNull
    public final LinearLayout llDialog;

    @NonNull
    public final TextView tvAgreeBtn;

    /**
     * Private, so only bind creates instances, after confirming each view exists.
     */
    private DialogAuthTipsV2Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivGif,
            @NonNull LinearLayout llDialog, @NonNull TextView tvAgreeBtn) {
        this.rootView = rootView;
        this.ivGif = ivGif;
        this.llDialog = llDialog;
        this.tvAgreeBtn = tvAgreeBtn;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAuthTipsV2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's layout params are not resolved against a container and the
        // view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAuthTipsV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_auth_tips_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAuthTipsV2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is updated before every lookup so that a break carries the missing view's ID to
            // the error below; the order iv_gif, ll_dialog, tv_agree_btn decides which one is
            // reported first.
            id = R.id.iv_gif;
            ImageView ivGif = rootView.findViewById(id);
            if (ivGif == null) {
                break missingId;
            }

            id = R.id.ll_dialog;
            LinearLayout llDialog = rootView.findViewById(id);
            if (llDialog == null) {
                break missingId;
            }

            id = R.id.tv_agree_btn;
            TextView tvAgreeBtn = rootView.findViewById(id);
            if (tvAgreeBtn == null) {
                break missingId;
            }

            // The cast fails if the layout root is not a FrameLayout.
            return new DialogAuthTipsV2Binding((FrameLayout) rootView, ivGif, llDialog, tvAgreeBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
