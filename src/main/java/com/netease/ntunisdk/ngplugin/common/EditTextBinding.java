/*
 * Holds direct references to the views of an input row: the LinearLayout root, the EditText, clear
 * and search icons, and a hint label. Callers reach them without lookups, and getRoot returns the
 * LinearLayout.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class EditTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final ImageView searchIcon;

    /**
     * The parameter order differs from the field order: inputEdit comes second and hintText comes
     * last.
     */
    public EditTextBinding(@NonNull LinearLayout rootView, @NonNull EditText inputEdit, @NonNull ImageView clearIcon, @NonNull ImageView searchIcon, @NonNull TextView hintText) {
        this.rootView = rootView;
        this.inputEdit = inputEdit;
        this.clearIcon = clearIcon;
        this.searchIcon = searchIcon;
        this.hintText = hintText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
