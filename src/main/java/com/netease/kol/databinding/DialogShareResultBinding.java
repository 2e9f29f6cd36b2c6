/*
 * Binds the dialog_share_result layout to fields for its icon, button, content and title views,
 * and exposes the root LinearLayout a second time as llRoot. Callers either inflate the layout
 * through an overload that delegates to bind, or call bind directly. bind checks the required
 * children in a fixed order and throws a NullPointerException naming the first one that is
 * missing.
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

public final class DialogShareResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Refers to the same object as rootView, since bind passes the root for both.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private DialogShareResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull LinearLayout llRoot, @NonNull TextView tvBtn, @NonNull TextView tvContent,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.llRoot = llRoot;
        this.tvBtn = tvBtn;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareResultBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root because attach is off; the branch below adds it to parent only
        // on request.
        View root = inflater.inflate(R.layout.dialog_share_result, parent, false);
        // A null parent with attachToParent set to true cannot reach a successful add.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareResultBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // iv_icon is checked before the root cast, so a missing icon is reported even when the
            // root has the wrong type.
            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            // llRoot takes the root itself rather than a looked-up child; if the root is not a
            // LinearLayout, this cast throws ClassCastException once iv_icon has been found.
            LinearLayout llRoot = (LinearLayout) rootView;

            // From here on, id again tracks each lookup, so a break names the first of tv_btn,
            // tv_content or tv_title that is missing.
            id = R.id.tv_btn;
            TextView tvBtn = rootView.findViewById(id);
            if (tvBtn == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogShareResultBinding((LinearLayout) rootView, ivIcon, llRoot, tvBtn,
                    tvContent, tvTitle);
        }
        // Only a failed lookup leads here, and its id becomes a resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
