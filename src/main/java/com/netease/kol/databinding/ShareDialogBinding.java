/*
 * Gives typed access to the views of the share_dialog layout. inflate builds the view tree and
 * hands its root to bind. bind finds four TextViews under that root by id and stores them, with
 * the root, in an immutable binding. It checks the ids one at a time and throws a
 * NullPointerException naming the first id it cannot find, so a binding is built only when all
 * four views exist.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

public final class ShareDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvLongImage;

    @NonNull
    public final TextView tvWxCircle;

    @NonNull
    public final TextView tvWxFriend;

    private ShareDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel, @NonNull TextView tvLongImage, @NonNull TextView tvWxCircle, @NonNull TextView tvWxFriend) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvLongImage = tvLongImage;
        this.tvWxCircle = tvWxCircle;
        this.tvWxFriend = tvWxFriend;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ShareDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ShareDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is told not to attach, so the parent only supplies layout params and the
        // root is added by hand below; when attachToParent is true, viewGroup must be non-null.
        View root = layoutInflater.inflate(R.layout.share_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareDialogBinding bind(@NonNull View view) {
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.tv_cancel;
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        if (tvCancel != null) {
            missingId = R.id.tv_long_image;
            TextView tvLongImage = (TextView) view.findViewById(R.id.tv_long_image);
            if (tvLongImage != null) {
                missingId = R.id.tv_wx_circle;
                TextView tvWxCircle = (TextView) view.findViewById(R.id.tv_wx_circle);
                if (tvWxCircle != null) {
                    missingId = R.id.tv_wx_friend;
                    TextView tvWxFriend = (TextView) view.findViewById(R.id.tv_wx_friend);
                    if (tvWxFriend != null) {
                        // The view itself becomes the root, so it must be a LinearLayout; any
                        // other type raises a ClassCastException here.
                        return new ShareDialogBinding((LinearLayout) view, tvCancel, tvLongImage, tvWxCircle, tvWxFriend);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
