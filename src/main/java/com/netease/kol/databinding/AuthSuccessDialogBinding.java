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
 * Holds typed references to the views of auth_success_dialog. Every field is resolved once in bind
 * and never reassigned.
 */
public final class AuthSuccessDialogBinding implements ViewBinding {

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private AuthSuccessDialogBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = linearLayout;
        this.ivIcon = imageView;
        // The root LinearLayout is passed as both rootView and llRoot, so these two fields always
        // point to the same object.
        this.llRoot = linearLayout2;
        this.tvBtn = textView;
        this.tvContent = textView2;
        this.tvTitle = textView3;
    }

    @NonNull
    public static AuthSuccessDialogBinding bind(@NonNull View view) {
        // id is updated before each lookup. When one fails, the exception names the first missing
        // view rather than the last one checked.
        int id = R.id.iv_icon;
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_icon);
        if (imageView != null) {
            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            LinearLayout linearLayout = (LinearLayout) view;
            id = R.id.tv_btn;
            TextView textView = (TextView) view.findViewById(R.id.tv_btn);
            if (textView != null) {
                id = R.id.tv_content;
                TextView textView2 = (TextView) view.findViewById(R.id.tv_content);
                if (textView2 != null) {
                    id = R.id.tv_title;
                    TextView textView3 = (TextView) view.findViewById(R.id.tv_title);
                    if (textView3 != null) {
                        return new AuthSuccessDialogBinding(linearLayout, imageView, linearLayout, textView, textView2, textView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static AuthSuccessDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AuthSuccessDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false still lets the parent supply layout params. The view
        // is attached by hand only when z is true, and z true with a null parent throws
        // NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.auth_success_dialog, viewGroup, false);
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
