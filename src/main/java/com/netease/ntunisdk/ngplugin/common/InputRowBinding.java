/*
 * View binding for a LinearLayout row holding an EditText and an ImageView. It only stores the
 * three views it is given, and getRoot returns the row layout so callers can attach the row as a
 * whole.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class InputRowBinding implements ViewBinding {
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final LinearLayout rootLayout;

    public InputRowBinding(@NonNull LinearLayout rootLayout, @NonNull EditText inputField, @NonNull ImageView iconView) {
        this.rootLayout = rootLayout;
        this.inputField = inputField;
        this.iconView = iconView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
