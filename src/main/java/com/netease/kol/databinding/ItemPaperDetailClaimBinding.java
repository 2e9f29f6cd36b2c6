/*
 * Binds the item_paper_detail_claim layout, whose LinearLayout root holds one RecyclerView.
 * inflate builds the view tree and passes it to bind, which finds the RecyclerView and wraps both
 * views, or throws if it is absent.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

public final class ItemPaperDetailClaimBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView rvPaperClaim;

    private ItemPaperDetailClaimBinding(LinearLayout rootView, RecyclerView rvPaperClaim) {
        this.rootView = rootView;
        this.rvPaperClaim = rvPaperClaim;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemPaperDetailClaimBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPaperDetailClaimBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_paper_detail_claim, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPaperDetailClaimBinding bind(View rootView) {
        // With only one required view there is no id to track, so the throw below names
        // rv_paper_claim directly.
        RecyclerView rvPaperClaim = (RecyclerView) rootView.findViewById(R.id.rv_paper_claim);
        if (rvPaperClaim != null) {
            // Casting the root throws ClassCastException if bind is given a view that is not a
            // LinearLayout.
            return new ItemPaperDetailClaimBinding((LinearLayout) rootView, rvPaperClaim);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.rv_paper_claim)));
    }
}
