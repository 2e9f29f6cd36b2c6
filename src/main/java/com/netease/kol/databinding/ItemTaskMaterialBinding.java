/*
 * Wraps the item_task_material layout in a ViewBinding that exposes two icons and two text views
 * as typed fields. Inflate builds the tree, and bind resolves the children in order. Bind fails on
 * the first child that is absent and creates the holder only when all four are found.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

public final class ItemTaskMaterialBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivIcon;
    public final ImageView ivTopIcon;
    public final TextView tvText;
    public final TextView tvTopName;

    private ItemTaskMaterialBinding(LinearLayout rootView, ImageView ivIcon, ImageView ivTopIcon, TextView tvText, TextView tvTopName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivTopIcon = ivTopIcon;
        this.tvText = tvText;
        this.tvTopName = tvTopName;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemTaskMaterialBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated without attaching, then added only when attachToParent is true. A null
     * parent combined with true fails at addView. Because the inflater still sees parent, the root
     * gets that parent's layout parameters.
     */
    public static ItemTaskMaterialBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_task_material, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order, and id is updated before each one. Only the first missing
     * id is reported, and ids after it are never checked.
     */
    public static ItemTaskMaterialBinding bind(View rootView) {
        Integer id = Integer.valueOf(R.id.iv_icon);
        ImageView ivIcon = (ImageView) rootView.findViewById(R.id.iv_icon);
        if (ivIcon != null) {
            id = Integer.valueOf(R.id.iv_top_icon);
            ImageView ivTopIcon = (ImageView) rootView.findViewById(R.id.iv_top_icon);
            if (ivTopIcon != null) {
                id = Integer.valueOf(R.id.tv_text);
                TextView tvText = (TextView) rootView.findViewById(R.id.tv_text);
                if (tvText != null) {
                    id = Integer.valueOf(R.id.tv_top_name);
                    TextView tvTopName = (TextView) rootView.findViewById(R.id.tv_top_name);
                    if (tvTopName != null) {
                        // The cast of the root to LinearLayout runs last, after every child has
                        // been found. A wrong root type therefore surfaces as ClassCastException,
                        // not as the missing-view message.
                        return new ItemTaskMaterialBinding((LinearLayout) rootView, ivIcon, ivTopIcon, tvText, tvTopName);
                    }
                }
            }
        }
        // Reached whenever a lookup returns null. getResourceName turns the id held at that moment
        // into its package:type/entry name. For example, a missing tv_text yields the name of
        // tv_text, because id was set to it just before that lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id.intValue())));
    }
}
