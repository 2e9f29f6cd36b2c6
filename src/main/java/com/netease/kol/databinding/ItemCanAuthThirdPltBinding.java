/*
 * Binds the item_can_auth_third_plt layout, exposing its media icon and two text views as final
 * fields. A view reaches bind either from inflate or from a caller that has already inflated it;
 * bind finds the three children by ID and builds the binding, or throws if one is absent. The root
 * is kept privately and returned through getRoot as a LinearLayout.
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

public final class ItemCanAuthThirdPltBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivMediaIcon;

    @NonNull
    public final TextView tvAuth;

    @NonNull
    public final TextView tvPltName;

    /**
     * Only bind calls this, after checking that every view is non-null, which is what makes the
     * NonNull field annotations hold.
     */
    private ItemCanAuthThirdPltBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMediaIcon,
            @NonNull TextView tvAuth, @NonNull TextView tvPltName) {
        this.rootView = rootView;
        this.ivMediaIcon = ivMediaIcon;
        this.tvAuth = tvAuth;
        this.tvPltName = tvPltName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCanAuthThirdPltBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the inflated root carries no container-specific layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCanAuthThirdPltBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent serves only to build layout params during inflation; attaching is done by
        // hand so the returned root is always the item view.
        View root = inflater.inflate(R.layout.item_can_auth_third_plt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCanAuthThirdPltBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first, so a failed lookup breaks out with the missing view's ID.
        int id;
        missingId: {
            // The inferred type of findViewById casts the result, so a view with this ID that is
            // not an ImageView throws ClassCastException rather than being reported as missing.
            id = R.id.iv_media_icon;
            ImageView ivMediaIcon = rootView.findViewById(id);
            if (ivMediaIcon == null) {
                break missingId;
            }

            id = R.id.tv_auth;
            TextView tvAuth = rootView.findViewById(id);
            if (tvAuth == null) {
                break missingId;
            }

            id = R.id.tv_plt_name;
            TextView tvPltName = rootView.findViewById(id);
            if (tvPltName == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout; any other root class makes this cast throw.
            return new ItemCanAuthThirdPltBinding((LinearLayout) rootView, ivMediaIcon, tvAuth, tvPltName);
        }
        // For example, if tv_auth is absent, id was set to R.id.tv_auth just before its lookup, so
        // the message names tv_auth.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
