/*
 * View binding for an input row that holds direct references to a root LinearLayout plus an edit
 * text, an icon, a placeholder text view and a title text view, so callers need no view lookups;
 * getRoot exposes the root.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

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

    public InputLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText inputEditText, @NonNull ImageView inputIcon, @NonNull TextView inputPlaceholderView, @NonNull TextView inputTitleView) {
        this.rootView = rootView;
        this.inputEditText = inputEditText;
        this.inputIcon = inputIcon;
        this.inputPlaceholderView = inputPlaceholderView;
        this.inputTitleView = inputTitleView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
