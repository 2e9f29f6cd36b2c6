/*
 * Binds the item_paper_detail_claim_item layout, which has two ImageViews and two TextViews under
 * a LinearLayout root. inflate creates the tree and forwards it to bind, which looks up the four
 * views in a fixed order and builds the binding only when all are present. If any is absent it
 * throws a NullPointerException instead of returning a partial binding.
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

public final class ItemPaperDetailClaimItemBinding implements ViewBinding {
    public final ImageView ivArrow;
    public final ImageView ivType;
    private final LinearLayout rootView;
    public final TextView tvHint;
    public final TextView tvTitle;

    private ItemPaperDetailClaimItemBinding(LinearLayout rootView, ImageView ivArrow, ImageView ivType, TextView tvHint, TextView tvTitle) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivType = ivType;
        this.tvHint = tvHint;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemPaperDetailClaimItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, since addView is called on it after
     * inflation.
     */
    public static ItemPaperDetailClaimItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_paper_detail_claim_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPaperDetailClaimItemBinding bind(View rootView) {
        // id is set before each lookup. For example, a layout lacking tv_hint gets a message naming
        // tv_hint, not iv_arrow.
        int id = R.id.iv_arrow;
        ImageView ivArrow = (ImageView) rootView.findViewById(R.id.iv_arrow);
        if (ivArrow != null) {
            id = R.id.iv_type;
            ImageView ivType = (ImageView) rootView.findViewById(R.id.iv_type);
            if (ivType != null) {
                id = R.id.tv_hint;
                TextView tvHint = (TextView) rootView.findViewById(R.id.tv_hint);
                if (tvHint != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
                    if (tvTitle != null) {
                        // ivArrow and ivType share a type, as do tvHint and tvTitle, so the
                        // argument order must match the constructor's parameters. Swapping a pair
                        // still compiles but puts each view in the wrong field.
                        return new ItemPaperDetailClaimItemBinding((LinearLayout) rootView, ivArrow, ivType, tvHint, tvTitle);
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
