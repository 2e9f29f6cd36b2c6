/*
 * Wraps the item_upload_file layout in a ViewBinding that exposes two icons, two text views, and
 * the root a second time as llRoot. Inflate builds the tree and passes it to bind, which resolves
 * the children one at a time in order. Bind builds the holder only at the end, and any missing
 * child stops the chain with an exception.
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

public final class ItemUploadFileBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivDocIcon;
    public final ImageView ivIcon;
    /**
     * Holds the same LinearLayout as rootView, so llRoot and getRoot refer to one view.
     */
    public final LinearLayout llRoot;
    public final TextView tvDocName;
    public final TextView tvUploading;

    private ItemUploadFileBinding(LinearLayout rootView, ImageView ivDocIcon, ImageView ivIcon, LinearLayout llRoot, TextView tvDocName, TextView tvUploading) {
        this.rootView = rootView;
        this.ivDocIcon = ivDocIcon;
        this.ivIcon = ivIcon;
        this.llRoot = llRoot;
        this.tvDocName = tvDocName;
        this.tvUploading = tvUploading;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemUploadFileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation does not attach the root, but parent is still passed so the root gets its layout
     * parameters. addView then attaches the root only on request, which requires a non-null
     * parent.
     */
    public static ItemUploadFileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_upload_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id tracks the id being looked up, so the exception names the first missing view in
     * lookup order.
     */
    public static ItemUploadFileBinding bind(View rootView) {
        Integer id = Integer.valueOf(R.id.iv_doc_icon);
        ImageView ivDocIcon = (ImageView) rootView.findViewById(R.id.iv_doc_icon);
        if (ivDocIcon != null) {
            id = Integer.valueOf(R.id.iv_icon);
            ImageView ivIcon = (ImageView) rootView.findViewById(R.id.iv_icon);
            if (ivIcon != null) {
                // The cast sits between the lookups. A root that is not a LinearLayout throws
                // ClassCastException after both icons are found but before tv_doc_name is checked.
                LinearLayout llRoot = (LinearLayout) rootView;
                id = Integer.valueOf(R.id.tv_doc_name);
                TextView tvDocName = (TextView) rootView.findViewById(R.id.tv_doc_name);
                if (tvDocName != null) {
                    id = Integer.valueOf(R.id.tv_uploading);
                    TextView tvUploading = (TextView) rootView.findViewById(R.id.tv_uploading);
                    if (tvUploading != null) {
                        // The root is passed twice, as rootView and as llRoot.
                        return new ItemUploadFileBinding(llRoot, ivDocIcon, ivIcon, llRoot, tvDocName, tvUploading);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id.intValue())));
    }
}
