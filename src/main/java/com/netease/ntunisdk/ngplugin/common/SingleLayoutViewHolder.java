/*
 * A row holder that caches child views by id, so repeated getView calls after the first skip
 * findViewById. The root view is tagged with the holder, letting code that holds only the row view
 * get the holder back.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SingleLayoutViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_VIEW_TYPE = 0;
    public final View rootView;
    public final SparseArray<View> viewCache;

    public SingleLayoutViewHolder(View view) {
        super(view);
        this.rootView = view;
        this.viewCache = new SparseArray<>();
        view.setTag(this);
    }

    public final <T extends View> T getView(int viewId) {
        // A cache hit returns at once; on a miss the result is looked up under rootView and
        // stored.
        T t = (T) this.viewCache.get(viewId);
        if (t == null) {
            t = (T) this.rootView.findViewById(viewId);
            this.viewCache.put(viewId, t);
        }
        return t;
    }

    /**
     * The view under viewId must be a TextView, otherwise the cast throws ClassCastException.
     */
    public final void setTextById(int viewId, String text) {
        ((TextView) getView(viewId)).setText(text);
    }
}
