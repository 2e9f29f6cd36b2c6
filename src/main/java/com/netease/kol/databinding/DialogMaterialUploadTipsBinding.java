/*
 * Binds the dialog_material_upload_tips layout, exposing its root LinearLayout a second time as
 * llDialogRoot, along with the cancel and close text views. Both inflate overloads end in bind,
 * which casts the root and then looks up the two text views. If either is absent, bind throws
 * instead of returning a partly filled instance.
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

public final class DialogMaterialUploadTipsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llDialogRoot;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvClose;

    /**
     * bind passes the same object as rootView and llDialogRoot, so the two fields always point at
     * one view.
     */
    private DialogMaterialUploadTipsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llDialogRoot, @NonNull TextView tvCancel,
            @NonNull TextView tvClose) {
        this.rootView = rootView;
        this.llDialogRoot = llDialogRoot;
        this.tvCancel = tvCancel;
        this.tvClose = tvClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMaterialUploadTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMaterialUploadTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; adding to it happens below, and only when
        // attachToParent is true, in which case parent must not be null.
        View root = inflater.inflate(R.layout.dialog_material_upload_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMaterialUploadTipsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The root itself serves as llDialogRoot, so this needs no lookup. The cast runs
            // before any lookup, so a root of another type fails with ClassCastException before a
            // missing view could be reported.
            LinearLayout llDialogRoot = (LinearLayout) rootView;

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_close;
            TextView tvClose = rootView.findViewById(id);
            if (tvClose == null) {
                break missingId;
            }

            return new DialogMaterialUploadTipsBinding((LinearLayout) rootView, llDialogRoot,
                    tvCancel, tvClose);
        }
        // id holds tv_cancel or tv_close, whichever lookup failed first in that order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
