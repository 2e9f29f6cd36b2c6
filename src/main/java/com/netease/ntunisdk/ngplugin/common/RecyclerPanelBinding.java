/*
 * View binding for a LinearLayout panel holding an ImageView and a RecyclerView. It keeps the
 * three views passed to its constructor and exposes the LinearLayout through getRoot, which is the
 * view a caller adds to its hierarchy.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerPanelBinding implements ViewBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerPanelBinding(@NonNull LinearLayout rootLayout2, @NonNull ImageView imageView2, @NonNull RecyclerView recyclerView2) {
        this.rootLayout = rootLayout2;
        this.imageView = imageView2;
        this.recyclerView = recyclerView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
