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

/**
 * Typed references for bottom_select_dialog: a cancel view and two option text views under a
 * LinearLayout root.
 */
public final class BottomSelectDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvText1;

    @NonNull
    public final TextView tvText2;

    private BottomSelectDialogBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = linearLayout;
        this.tvCancel = textView;
        this.tvText1 = textView2;
        this.tvText2 = textView3;
    }

    @NonNull
    public static BottomSelectDialogBinding bind(@NonNull View view) {
        // The error message uses the id assigned last, which is the first of tv_cancel, tv_text1,
        // tv_text2 that is not found.
        int id = R.id.tv_cancel;
        TextView textView = (TextView) view.findViewById(R.id.tv_cancel);
        if (textView != null) {
            id = R.id.tv_text1;
            TextView textView2 = (TextView) view.findViewById(R.id.tv_text1);
            if (textView2 != null) {
                id = R.id.tv_text2;
                TextView textView3 = (TextView) view.findViewById(R.id.tv_text2);
                if (textView3 != null) {
                    // Argument order must match the constructor: tv_cancel, then tv_text1, then
                    // tv_text2.
                    return new BottomSelectDialogBinding((LinearLayout) view, textView, textView2, textView3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static BottomSelectDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static BottomSelectDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // With z false the root is returned unattached. With z true, viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.bottom_select_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
