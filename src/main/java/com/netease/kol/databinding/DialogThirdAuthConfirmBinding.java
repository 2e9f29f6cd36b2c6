/*
 * Holds typed references to the three child views of the dialog_third_auth_confirm layout, whose
 * root is a LinearLayout. An instance comes either from an inflate overload, which inflates the
 * layout and hands its root on, or from bind on a root that is already inflated. Both paths end in
 * bind, which looks up each child by ID and throws at once if one is absent, so a built instance
 * never holds a null view.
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

public final class DialogThirdAuthConfirmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAuthGif;

    @NonNull
    public final ImageView ivPull;

    @NonNull
    public final TextView tvAgreeAuth;

    private DialogThirdAuthConfirmBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAuthGif,
            @NonNull ImageView ivPull, @NonNull TextView tvAgreeAuth) {
        this.rootView = rootView;
        this.ivAuthGif = ivAuthGif;
        this.ivPull = ivPull;
        this.tvAgreeAuth = tvAgreeAuth;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogThirdAuthConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the XML root's layout params are not resolved against any
        // container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogThirdAuthConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater returns the layout root itself rather than the
        // parent, and attaching is done by hand below. With attachToParent true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.dialog_third_auth_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogThirdAuthConfirmBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before checking the result. On a break, id still holds
        // the ID of the first missing view, and that ID names the view in the exception.
        missingId: {
            id = R.id.iv_auth_gif;
            ImageView ivAuthGif = (ImageView) rootView.findViewById(id);
            if (ivAuthGif == null) {
                break missingId;
            }

            id = R.id.iv_pull;
            ImageView ivPull = (ImageView) rootView.findViewById(id);
            if (ivPull == null) {
                break missingId;
            }

            id = R.id.tv_agree_auth;
            TextView tvAgreeAuth = (TextView) rootView.findViewById(id);
            if (tvAgreeAuth == null) {
                break missingId;
            }

            // The cast assumes the given root is a LinearLayout. A root of another type throws
            // ClassCastException even when all three children are found.
            return new DialogThirdAuthConfirmBinding((LinearLayout) rootView, ivAuthGif, ivPull,
                    tvAgreeAuth);
        }
        // getResourceName turns the numeric ID into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
