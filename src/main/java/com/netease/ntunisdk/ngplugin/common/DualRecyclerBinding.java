package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding class for a layout with two RecyclerView instances;
 * the primary one is the root view.
 */
public final class DualRecyclerBinding implements ViewBinding {

    @NonNull
    public final RecyclerView primaryList;

    @NonNull
    public final RecyclerView secondaryList;

    public DualRecyclerBinding(@NonNull RecyclerView primaryList, @NonNull RecyclerView secondaryList) {
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
    }

    /**
     * Only primaryList is returned as the root; secondaryList is held but never returned from
     * here.
     */
    @Override
    @NonNull
    public View getRoot() {
        return primaryList;
    }

}
