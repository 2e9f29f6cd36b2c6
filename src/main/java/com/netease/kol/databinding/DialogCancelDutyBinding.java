/*
 * View binding for the dialog_cancel_duty layout, whose LinearLayout root doubles as the
 * llDialogRoot field. inflate produces the tree unattached, adds it to the parent on request, and
 * calls bind. bind resolves the four text views by ID and builds the binding only if all are
 * found; otherwise it throws naming the first missing ID.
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

public final class DialogCancelDutyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView; bind assigns both from the single root view.
     */
    @NonNull
    public final LinearLayout llDialogRoot;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvTitleHint;

    private DialogCancelDutyBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llDialogRoot, @NonNull TextView tvCancel,
            @NonNull TextView tvConfirm, @NonNull TextView tvHint, @NonNull TextView tvTitleHint) {
        this.rootView = rootView;
        this.llDialogRoot = llDialogRoot;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvHint = tvHint;
        this.tvTitleHint = tvTitleHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCancelDutyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCancelDutyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent; the view is added after inflation rather
        // than by the inflater.
        View root = inflater.inflate(R.layout.dialog_cancel_duty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCancelDutyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Not looked up by ID: the root itself is taken as llDialogRoot, so this step cannot
            // fail except by ClassCastException when the root is not a LinearLayout.
            LinearLayout llDialogRoot = (LinearLayout) rootView;

            // From here each ID is stored before its lookup so a break reports it; the order
            // cancel, confirm, hint, title hint fixes which missing view is named first.
            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = rootView.findViewById(id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_title_hint;
            TextView tvTitleHint = rootView.findViewById(id);
            if (tvTitleHint == null) {
                break missingId;
            }

            return new DialogCancelDutyBinding((LinearLayout) rootView, llDialogRoot, tvCancel, tvConfirm, tvHint, tvTitleHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
