/*
 * Wraps the root ConstraintLayout of the item_add_file layout, which has no child views bound.
 * inflate is the only way to build one, since the constructor is private.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

/** View binding for item_add_file.xml: the "add file" row of the upload list (the whole row is the button). */
public final class AddFileItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private AddFileItemBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddFileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned view is the item root rather than parent. When
        // attachToParent is true the root is added afterwards, which requires a non-null parent.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.item_add_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AddFileItemBinding(root);
    }
}
