/*
 * Holds references to a layout's LinearLayout root, returned by getRoot, along with a
 * RecyclerView, a NestedScrollView and three TextViews.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ScrollableListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout aFewSecondsBind;
    @NonNull
    public final RecyclerView aFewSecondsUnbind;
    @NonNull
    public final NestedScrollView backward;
    @NonNull
    public final TextView backwardForward;
    @NonNull
    public final TextView linearLayout6;
    @NonNull
    public final TextView forward;

    /**
     * The last two TextView arguments cross over: textView2 is stored as forward and textView3 as
     * linearLayout6, so callers must pass them in that order.
     */
    public ScrollableListBinding(@NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView, @NonNull NestedScrollView nestedScrollView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.aFewSecondsBind = linearLayout;
        this.aFewSecondsUnbind = recyclerView;
        this.backward = nestedScrollView;
        this.backwardForward = textView;
        this.forward = textView2;
        this.linearLayout6 = textView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.aFewSecondsBind;
    }
}
