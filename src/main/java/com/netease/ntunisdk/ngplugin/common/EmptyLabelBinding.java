package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the add entry of the platform label list: it keeps just the constraint root.
 */
public final class EmptyLabelBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    public EmptyLabelBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
