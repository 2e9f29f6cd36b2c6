/*
 * Wraps the item_tag layout, whose root is itself the single TextView, in a ViewBinding. Binding
 * here only casts the root and looks up no children.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

public final class ItemTagBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView tvText;

    private ItemTagBinding(TextView rootView, TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public TextView getRoot() {
        return this.rootView;
    }

    public static ItemTagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTagBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTagBinding bind(View rootView) {
        // No child is searched for, so the only check is that the root exists. A root that is not
        // a TextView throws ClassCastException on the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        TextView tvText = (TextView) rootView;
        // The same TextView fills both rootView and tvText, so getRoot and tvText return one
        // object.
        return new ItemTagBinding(tvText, tvText);
    }
}
