/*
 * View binding for a layout that is only a LinearLayout with no bound children.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearLayoutBinding4 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Receives the already-inflated root; no child views are looked up.
     */
    public LinearLayoutBinding4(@NonNull LinearLayout rootView) {
        super();
        this.rootView = rootView;
    }

    @Override  // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
