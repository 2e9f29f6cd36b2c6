/*
 * Holds a constraint-layout root, a list view and three text views as a view binding. The caller
 * builds the views and passes them in, and the binding keeps them only as fields.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ConstraintTextListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView thirdText;

    /**
     * The parameters come in a different order from the fields (texts first, then root and list),
     * so callers must match this order and not the field order.
     */
    public ConstraintTextListBinding(@NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.secondText = secondText;
        this.firstText = firstText;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The constraint layout is the root that ViewBinding consumers attach or inflate into.
        return rootLayout;
    }
}
