/*
 * Holds the views of a layout with a LinearLayout root, an EditText and a TextView, so callers
 * reach them as fields instead of looking them up. getRoot hands back the LinearLayout.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class EditTextBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final TextView labelView;

    public EditTextBinding2(@NonNull LinearLayout rootView, @NonNull EditText inputField,
            @NonNull TextView labelView) {
        this.rootView = rootView;
        this.inputField = inputField;
        this.labelView = labelView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
