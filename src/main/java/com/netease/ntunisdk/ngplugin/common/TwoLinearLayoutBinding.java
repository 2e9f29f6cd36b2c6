/*
 * View binding for a layout of two LinearLayouts. getRoot returns rootLayout, while contentLayout
 * is only stored as a separate reference for callers.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TwoLinearLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;

    public TwoLinearLayoutBinding(@NonNull LinearLayout root, @NonNull LinearLayout content) {
        rootLayout = root;
        contentLayout = content;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
