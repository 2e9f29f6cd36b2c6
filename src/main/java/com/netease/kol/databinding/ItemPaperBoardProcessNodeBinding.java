/*
 * Wraps the item_paper_board_process_node layout, keeping an ImageView, a TextView and a plain
 * View found under its LinearLayout root. inflate builds the tree and hands it to bind, which may
 * also be used alone on a tree built elsewhere. The binding is returned only after all three
 * lookups succeed.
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

public final class ItemPaperBoardProcessNodeBinding implements ViewBinding {
    public final ImageView ivNode;
    private final LinearLayout rootView;
    public final TextView tvProcessNodeTxt;
    public final View viewLine;

    private ItemPaperBoardProcessNodeBinding(LinearLayout rootView, ImageView ivNode, TextView tvProcessNodeTxt, View viewLine) {
        this.rootView = rootView;
        this.ivNode = ivNode;
        this.tvProcessNodeTxt = tvProcessNodeTxt;
        this.viewLine = viewLine;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemPaperBoardProcessNodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPaperBoardProcessNodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_paper_board_process_node, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPaperBoardProcessNodeBinding bind(View rootView) {
        // id is set before each lookup so the exception names the view that was not found. If
        // iv_node is present but tv_process_node_txt is not, id still holds tv_process_node_txt
        // when the throw runs.
        int id = R.id.iv_node;
        ImageView ivNode = (ImageView) rootView.findViewById(R.id.iv_node);
        if (ivNode != null) {
            id = R.id.tv_process_node_txt;
            TextView tvProcessNodeTxt = (TextView) rootView.findViewById(R.id.tv_process_node_txt);
            if (tvProcessNodeTxt != null) {
                id = R.id.view_line;
                // view_line is kept as a plain View with no cast, so any widget type with that id
                // is accepted.
                View viewById = rootView.findViewById(R.id.view_line);
                if (viewById != null) {
                    return new ItemPaperBoardProcessNodeBinding((LinearLayout) rootView, ivNode, tvProcessNodeTxt, viewById);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
