/*
 * Holds direct references to one form layout's views: a LinearLayout root, two EditTexts, an
 * ImageView and two TextViews. The caller looks the views up and passes them to the constructor,
 * and the binding only exposes them as final fields. getRoot returns the LinearLayout, which is
 * the view to attach to a window or container.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding with a LinearLayout root, two EditTexts, an ImageView and two TextViews.
 */
public final class FormLayoutBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final EditText emailInput;

    @NonNull
    public final EditText codeInput;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView submitText;

    /**
     * Stores each view exactly as passed and does no lookup or null check, so the caller must
     * supply the views in this order.
     */
    public FormLayoutBinding(
            @NonNull LinearLayout root,
            @NonNull EditText emailInput,
            @NonNull EditText codeInput,
            @NonNull ImageView iconView,
            @NonNull TextView hintText,
            @NonNull TextView submitText
    ) {
        this.root = root;
        this.emailInput = emailInput;
        this.codeInput = codeInput;
        this.iconView = iconView;
        this.hintText = hintText;
        this.submitText = submitText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
