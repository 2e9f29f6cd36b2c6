/*
 * Groups a linear layout root with a paging recycler view, a plain recycler view and a text view,
 * giving typed access to each. getRoot returns the linear layout.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.kolcommon.widget.PageLoadRecyclerView;

public final class PageLoadBinding2 implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final PageLoadRecyclerView pageRecyclerView;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView textView;

    /**
     * Only stores the references and neither inflates nor looks up views, so callers must pass
     * views that already exist.
     */
    public PageLoadBinding2(@NonNull LinearLayout rootView, @NonNull PageLoadRecyclerView pageRecyclerView, @NonNull RecyclerView listView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.pageRecyclerView = pageRecyclerView;
        this.listView = listView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
