/*
 * View binding that keeps the views handed to it, a linear-layout root with a nested scroll view
 * and a recycler view, so callers need not look them up again.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListLayoutBinding8 implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final NestedScrollView scrollView;

    public ListLayoutBinding8(@NonNull LinearLayout rootView, @NonNull NestedScrollView scrollView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
    }

    /**
     * Satisfies ViewBinding by returning the LinearLayout given to the constructor.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
