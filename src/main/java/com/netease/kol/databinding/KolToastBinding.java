/*
 * Wraps the kol_toast layout in a ViewBinding that exposes an icon, a text view, and the root a
 * second time as llKolToast. Inflate builds the tree, and bind resolves the two children in order,
 * building the holder only when both exist.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

public final class KolToastBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivIcon;
    /**
     * The same LinearLayout as rootView, because bind passes one object for both.
     */
    public final LinearLayout llKolToast;
    public final TextView tvText;

    private KolToastBinding(LinearLayout rootView, ImageView ivIcon, LinearLayout llKolToast, TextView tvText) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.llKolToast = llKolToast;
        this.tvText = tvText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static KolToastBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout parameters to the inflater. addView runs only when attachToParent is
     * true, and it then needs a non-null parent.
     */
    public static KolToastBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.kol_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id tracks the id being looked up, so the exception names whichever of the two children
     * is missing first.
     */
    public static KolToastBinding bind(View rootView) {
        Integer id = Integer.valueOf(R.id.iv_icon);
        ImageView ivIcon = (ImageView) rootView.findViewById(R.id.iv_icon);
        if (ivIcon != null) {
            // The root cast sits between the two lookups. A root that is not a LinearLayout throws
            // ClassCastException once iv_icon is found, before tv_text is checked.
            LinearLayout llKolToast = (LinearLayout) rootView;
            id = Integer.valueOf(R.id.tv_text);
            TextView tvText = (TextView) rootView.findViewById(R.id.tv_text);
            if (tvText != null) {
                return new KolToastBinding(llKolToast, ivIcon, llKolToast, tvText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id.intValue())));
    }
}
