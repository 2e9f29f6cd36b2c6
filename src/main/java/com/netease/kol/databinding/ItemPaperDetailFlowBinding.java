/*
 * Binds the item_paper_detail_flow layout, which has a plain View, a RecyclerView and a TextView
 * under a LinearLayout root. inflate creates the view tree and passes it to bind, which finds all
 * three and builds the binding, or throws naming the first one absent.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

public final class ItemPaperDetailFlowBinding implements ViewBinding {
    /**
     * lineView is typed as a plain View, so bind accepts any widget with the line_view id without
     * a cast.
     */
    public final View lineView;
    private final LinearLayout rootView;
    public final RecyclerView rvProgress;
    public final TextView tvFlowHint;

    private ItemPaperDetailFlowBinding(LinearLayout rootView, View lineView, RecyclerView rvProgress, TextView tvFlowHint) {
        this.rootView = rootView;
        this.lineView = lineView;
        this.rvProgress = rvProgress;
        this.tvFlowHint = tvFlowHint;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemPaperDetailFlowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPaperDetailFlowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is used here only for layout params. It is added to only when attachToParent is
        // true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_paper_detail_flow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPaperDetailFlowBinding bind(View rootView) {
        // The order is line_view, rv_progress, tv_flow_hint. id tracks the current id so the
        // message names the first one missing.
        int id = R.id.line_view;
        View viewById = rootView.findViewById(R.id.line_view);
        if (viewById != null) {
            id = R.id.rv_progress;
            RecyclerView rvProgress = (RecyclerView) rootView.findViewById(R.id.rv_progress);
            if (rvProgress != null) {
                id = R.id.tv_flow_hint;
                TextView tvFlowHint = (TextView) rootView.findViewById(R.id.tv_flow_hint);
                if (tvFlowHint != null) {
                    // The root is cast to LinearLayout only after all three lookups pass, so a
                    // wrong root type surfaces as ClassCastException, not as a missing-view
                    // message.
                    return new ItemPaperDetailFlowBinding((LinearLayout) rootView, viewById, rvProgress, tvFlowHint);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
