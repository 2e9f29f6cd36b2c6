/*
 * Binds a layout with a LinearLayout root to a close image and three text views. bind resolves
 * them in the order iv_close, tv_btn, tv_text, tv_title and stops at the first missing view,
 * naming its id in the NullPointerException. Both inflate overloads inflate detached, attach only
 * when asked and finish with bind, so getRoot returns the layout root.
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

    private BottomMvpDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvBtn, @NonNull TextView tvText, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvBtn = tvBtn;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static BottomMvpDialogBinding bind(@NonNull View view) {
        // Reassigned before each lookup. For example, if iv_close, tv_btn and tv_text resolve but
        // tv_title does not, the message names tv_title.
        int id = R.id.iv_close;
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        if (ivClose != null) {
            id = R.id.tv_btn;
            TextView tvBtn = (TextView) view.findViewById(R.id.tv_btn);
            if (tvBtn != null) {
                id = R.id.tv_text;
                TextView tvText = (TextView) view.findViewById(R.id.tv_text);
                if (tvText != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                    if (tvTitle != null) {
                        // The root is cast only after all four lookups succeed, so a wrong root
                        // type throws ClassCastException.
                        return new BottomMvpDialogBinding((LinearLayout) view, ivClose, tvBtn, tvText, tvTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static BottomMvpDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static BottomMvpDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root that bind expects. With
        // attachToParent true, viewGroup must be non-null or addView throws NullPointerException.
        View root = layoutInflater.inflate(R.layout.bottom_mvp_dialog, viewGroup, false);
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
