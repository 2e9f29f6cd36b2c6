/*
 * Wraps an already inflated LinearLayout as a ViewBinding that exposes it as the root, binding no
 * child views.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearLayoutBinding3 implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    public LinearLayoutBinding3(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
