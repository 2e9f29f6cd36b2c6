/*
 * Looks up each view by id in a SparseArray and calls findViewById only when the id is not cached
 * yet. The setters go through getView and return this, so calls can be chained.
 */
package com.netease.kol.adapter.commonAdapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of CommonRecycleViewAdapter: finds the item's views by id once and keeps them.
 */
public class ViewHolderHelper extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public ViewHolderHelper(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        // If no view has the id, null is cached, so that id is searched again on the next call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: asking for the wrong type fails with ClassCastException where the caller
        // uses the result.
        return (V) view;
    }

    public ViewHolderHelper setText(int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    public ViewHolderHelper setVisible(int viewId, boolean visible) {
        // Hiding uses GONE, so the view also gives up its space.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolderHelper setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
