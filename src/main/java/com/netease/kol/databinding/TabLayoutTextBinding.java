/*
 * Binds the tab_layout_text layout. Its root LinearLayout is exposed both as the root and as
 * taskLinear, alongside one TextView found by the platform id android.R.id.text1. inflate creates
 * the tree detached and hands the root to bind, adding it to the parent only when attachToParent
 * is true. bind throws a NullPointerException naming text1 when that lookup fails.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

public final class TabLayoutTextBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout taskLinear;

    @NonNull
    public final TextView text1;

    private TabLayoutTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout taskLinear, @NonNull TextView text1) {
        this.rootView = rootView;
        this.taskLinear = taskLinear;
        this.text1 = text1;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TabLayoutTextBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static TabLayoutTextBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.tab_layout_text, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabLayoutTextBinding bind(@NonNull View view) {
        int missingId;
        // the root layout doubles as taskLinear
        LinearLayout taskLinear = (LinearLayout) view;
        // Looks up the framework id android.R.id.text1 rather than an app id, so the layout must
        // declare the view with that id.
        TextView text1 = (TextView) view.findViewById(android.R.id.text1);
        if (text1 == null) {
            missingId = android.R.id.text1;
        } else {
            return new TabLayoutTextBinding((LinearLayout) view, taskLinear, text1);
        }
        // Reached only when text1 is null, since the else branch returns; missingId is then always
        // android.R.id.text1.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
