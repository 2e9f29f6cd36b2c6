/*
 * Wraps the item_single_process layout in a ViewBinding that exposes a node icon, a nested
 * RecyclerView, a status text and a plain View line as typed fields. The inflate overloads build
 * the tree and pass it to bind. Bind finds each child in a fixed order, stops on the first one
 * that is missing, and otherwise builds the holder.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

public final class ItemSingleProcessBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivNode;
    public final RecyclerView rvNodes;
    public final TextView tvStatus;
    /**
     * Typed only as View, so any view class placed at v_line in the layout fits without a
     * narrowing cast.
     */
    public final View vLine;

    private ItemSingleProcessBinding(ConstraintLayout rootView, ImageView ivNode, RecyclerView rvNodes, TextView tvStatus, View vLine) {
        this.rootView = rootView;
        this.ivNode = ivNode;
        this.rvNodes = rvNodes;
        this.tvStatus = tvStatus;
        this.vLine = vLine;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemSingleProcessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, but it still receives parent so the root gets layout
     * parameters. addView runs only when attachToParent is true, and then parent must be non-null.
     */
    public static ItemSingleProcessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_single_process, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set just before each lookup, so the thrown message names the first view that was
     * missing.
     */
    public static ItemSingleProcessBinding bind(View rootView) {
        Integer id = Integer.valueOf(R.id.iv_node);
        ImageView ivNode = (ImageView) rootView.findViewById(R.id.iv_node);
        if (ivNode != null) {
            id = Integer.valueOf(R.id.rv_nodes);
            RecyclerView rvNodes = (RecyclerView) rootView.findViewById(R.id.rv_nodes);
            if (rvNodes != null) {
                id = Integer.valueOf(R.id.tv_status);
                TextView tvStatus = (TextView) rootView.findViewById(R.id.tv_status);
                if (tvStatus != null) {
                    id = Integer.valueOf(R.id.v_line);
                    View childViewById = rootView.findViewById(R.id.v_line);
                    if (childViewById != null) {
                        // The root is cast to ConstraintLayout only here, after all four lookups
                        // succeed. A root of the wrong type therefore throws ClassCastException
                        // rather than the missing-view message.
                        return new ItemSingleProcessBinding((ConstraintLayout) rootView, ivNode, rvNodes, tvStatus, childViewById);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id.intValue())));
    }
}
