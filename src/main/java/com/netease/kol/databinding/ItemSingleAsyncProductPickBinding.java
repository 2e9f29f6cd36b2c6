/*
 * Wraps the item_single_async_product_pick layout in a ViewBinding, so callers get its icon, its
 * pick image and its two text views as typed fields instead of calling findViewById each time.
 * Either inflate overload builds the view tree and hands it to bind. Bind looks up each child
 * once, checks that it is present, and then builds the holder.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.kproduce.roundcorners.RoundImageView;
import com.netease.kol.R;

public final class ItemSingleAsyncProductPickBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RoundImageView ivIcon;
    public final ImageView ivPick;
    public final LinearLayout llRoot;
    public final TextView tvCreateTime;
    public final TextView tvWorkTitle;

    /**
     * Only bind calls this private constructor, and it does so after every view has been checked
     * as non-null, so no field is ever null.
     */
    private ItemSingleAsyncProductPickBinding(LinearLayout rootView, RoundImageView ivIcon, ImageView ivPick, LinearLayout llRoot, TextView tvCreateTime, TextView tvWorkTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivPick = ivPick;
        this.llRoot = llRoot;
        this.tvCreateTime = tvCreateTime;
        this.tvWorkTitle = tvWorkTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so no container supplies layout parameters, and the caller must
     * attach the root itself.
     */
    public static ItemSingleAsyncProductPickBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSingleAsyncProductPickBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only so it can build layout parameters for the root, and
        // attaching is left to addView. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.item_single_async_product_pick, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id always holds the id currently being looked up, so the exception names the first
     * missing view in lookup order.
     */
    public static ItemSingleAsyncProductPickBinding bind(View rootView) {
        Integer id = Integer.valueOf(R.id.iv_icon);
        RoundImageView ivIcon = (RoundImageView) rootView.findViewById(R.id.iv_icon);
        if (ivIcon != null) {
            id = Integer.valueOf(R.id.iv_pick);
            ImageView ivPick = (ImageView) rootView.findViewById(R.id.iv_pick);
            if (ivPick != null) {
                // The root itself serves as llRoot. If the layout's root is not a LinearLayout,
                // this cast throws ClassCastException before the text views are looked up.
                LinearLayout llRoot = (LinearLayout) rootView;
                id = Integer.valueOf(R.id.tv_create_time);
                TextView tvCreateTime = (TextView) rootView.findViewById(R.id.tv_create_time);
                if (tvCreateTime != null) {
                    id = Integer.valueOf(R.id.tv_work_title);
                    TextView tvWorkTitle = (TextView) rootView.findViewById(R.id.tv_work_title);
                    if (tvWorkTitle != null) {
                        return new ItemSingleAsyncProductPickBinding(llRoot, ivIcon, ivPick, llRoot, tvCreateTime, tvWorkTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id.intValue())));
    }
}
