/*
 * View binding that holds a root LinearLayout and a RecyclerView, stored as given without checks;
 * getRoot returns the root.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerLayoutBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView spinnerRecyclerView;

    public RecyclerLayoutBinding2(@NonNull LinearLayout rootView2, @NonNull RecyclerView spinnerRecyclerView2) {
        this.rootView = rootView2;
        this.spinnerRecyclerView = spinnerRecyclerView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The LinearLayout, not the RecyclerView, is the binding's root.
        return this.rootView;
    }
}
