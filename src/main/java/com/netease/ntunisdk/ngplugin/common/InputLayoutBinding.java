package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for an input row with a root LinearLayout, an edit text, an icon, a placeholder and
 * a title, each set once.
 */
public final class InputLayoutBinding implements ViewBinding {
    @NonNull
    public final EditText inputEditText;
    @NonNull
    public final ImageView inputIcon;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView inputPlaceholderView;
    @NonNull
    public final TextView inputTitleView;

    /**
     * The placeholder comes before the title; swapping these TextView arguments would still
     * compile.
     */
    public InputLayoutBinding(@NonNull LinearLayout rootView2, @NonNull EditText inputEditText2, @NonNull ImageView inputIcon2, @NonNull TextView inputPlaceholderView2, @NonNull TextView inputTitleView2) {
        this.rootView = rootView2;
        this.inputEditText = inputEditText2;
        this.inputIcon = inputIcon2;
        this.inputPlaceholderView = inputPlaceholderView2;
        this.inputTitleView = inputTitleView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
