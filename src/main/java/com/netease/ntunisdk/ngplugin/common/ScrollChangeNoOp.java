/*
 * Scroll-change listener whose callback does nothing, so registering it has no effect on
 * scrolling.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.core.widget.NestedScrollView;

public final class ScrollChangeNoOp implements NestedScrollView.OnScrollChangeListener {
    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    }
}
