/*
 * View binding that pairs a RecyclerView with a TextView field named emptyText under a single
 * LinearLayout. getRoot returns that LinearLayout, so a caller can attach the whole layout at
 * once.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerTextBinding3 implements ViewBinding {
    
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyText;

    public RecyclerTextBinding3(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
