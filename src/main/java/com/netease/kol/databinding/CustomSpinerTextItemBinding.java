/*
 * View binding for a layout whose root is itself a single TextView: inflate builds the view,
 * optionally attaches it, and hands it to bind, which wraps it so that getRoot and textViewCustom
 * refer to the same object.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

public final class CustomSpinerTextItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView textViewCustom;

    private CustomSpinerTextItemBinding(@NonNull TextView rootView,
            @NonNull TextView textViewCustom) {
        this.rootView = rootView;
        this.textViewCustom = textViewCustom;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomSpinerTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomSpinerTextItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned root as the inflated view itself;
        // attachment happens separately below, and passing true for attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.custom_spiner_text_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomSpinerTextItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
          throw new NullPointerException("rootView");
        }

        // There is no lookup by ID, because the root view is the text view; a root that is not a
        // TextView fails this cast.
        TextView textViewCustom = (TextView) rootView;

        return new CustomSpinerTextItemBinding((TextView) rootView, textViewCustom);
    }
}
