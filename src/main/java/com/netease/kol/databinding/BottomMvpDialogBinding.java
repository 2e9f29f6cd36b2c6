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

/**
 * Typed references for bottom_mvp_dialog. All four child views are required and the root must be a
 * LinearLayout.
 */
public final class BottomMvpDialogBinding implements ViewBinding {

    @NonNull
    public final ImageView ivClose;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvTitle;

    private BottomMvpDialogBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = linearLayout;
        this.ivClose = imageView;
        this.tvBtn = textView;
        this.tvText = textView2;
        this.tvTitle = textView3;
    }

    @NonNull
    public static BottomMvpDialogBinding bind(@NonNull View view) {
        // Lookup order is iv_close, tv_btn, tv_text, tv_title. id is reassigned before each, so
        // the error reports the first view absent, and views after it are not searched.
        int id = R.id.iv_close;
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_close);
        if (imageView != null) {
            id = R.id.tv_btn;
            TextView textView = (TextView) view.findViewById(R.id.tv_btn);
            if (textView != null) {
                id = R.id.tv_text;
                TextView textView2 = (TextView) view.findViewById(R.id.tv_text);
                if (textView2 != null) {
                    id = R.id.tv_title;
                    TextView textView3 = (TextView) view.findViewById(R.id.tv_title);
                    if (textView3 != null) {
                        return new BottomMvpDialogBinding((LinearLayout) view, imageView, textView, textView2, textView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static BottomMvpDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shortcut with no parent, so the inflated root is left detached and without container
        // layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static BottomMvpDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so bind always receives the inflated root itself, whether or
        // not it is then added to viewGroup.
        View inflate = layoutInflater.inflate(R.layout.bottom_mvp_dialog, viewGroup, false);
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
