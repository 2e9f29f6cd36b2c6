/*
 * Binds a layout with a LinearLayout root to three text views: a cancel option and two numbered
 * options. bind looks them up in a fixed order (tv_cancel, tv_text1, tv_text2) and throws at the
 * first missing one with its resource name. Both inflate overloads inflate the layout detached,
 * attach it only on request and wrap the root through bind.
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

public final class BottomSelectDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvText1;

    @NonNull
    public final TextView tvText2;

    private BottomSelectDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel, @NonNull TextView tvText1, @NonNull TextView tvText2) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
    }

    @NonNull
    public static BottomSelectDialogBinding bind(@NonNull View view) {
        // Tracks the current lookup so the exception names the failing id. For example, if
        // tv_cancel resolves and tv_text1 does not, the message names tv_text1.
        int id = R.id.tv_cancel;
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        if (tvCancel != null) {
            id = R.id.tv_text1;
            TextView tvText1 = (TextView) view.findViewById(R.id.tv_text1);
            if (tvText1 != null) {
                id = R.id.tv_text2;
                TextView tvText2 = (TextView) view.findViewById(R.id.tv_text2);
                if (tvText2 != null) {
                    // The cast of the root is reached only when all three children exist, so a
                    // wrong root type throws ClassCastException there.
                    return new BottomSelectDialogBinding((LinearLayout) view, tvCancel, tvText1, tvText2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static BottomSelectDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent and no attachment, so the XML root's layout_* attributes produce no
        // params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static BottomSelectDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent false the root is returned unattached. With attachToParent true,
        // viewGroup must be non-null.
        View root = layoutInflater.inflate(R.layout.bottom_select_dialog, viewGroup, false);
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
