/*
 * Keeps pull-to-refresh and the header's spacing in step with how far the app bar has collapsed.
 * When the fragment sits inside a MainTabFragment, the parent's isActive is set only while the bar
 * is fully expanded. Its refresh layout is enabled only when it is active and not already
 * refreshing. The fragment's own header gets a 0dp top margin when expanded and 20dp near full
 * collapse.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.netease.kolcommon.ext.ExtentionsKt;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final CreationMaterialFragment fragment;

    public AppBarOffsetListener(CreationMaterialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        Fragment parentFragment = fragment.getParentFragment();
        if (parentFragment instanceof MainTabFragment) {
            MainTabFragment fragment = (MainTabFragment) parentFragment;

            fragment.isActive = verticalOffset == 0;
            if (!fragment.isRefreshing && fragment.isActive) {
                fragment.binding.refreshLayout.setEnabled(true);
            } else {
                fragment.binding.refreshLayout.setEnabled(false);
            }
        }

        // The app bar reports its offset on every layout: the header is laid out again only when
        // its margin changes, or each layout would request the next one.
        int topMargin = -1;
        if (verticalOffset == 0) {
            topMargin = (int) ExtentionsKt.dpToPx(0.0F);
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange() - 100) {
            topMargin = (int) ExtentionsKt.dpToPx(20.0F);
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) fragment.binding.headerLayout.getLayoutParams();
        if (topMargin != -1 && layoutParams.topMargin != topMargin) {
            layoutParams.topMargin = topMargin;
            fragment.binding.headerLayout.setLayoutParams(layoutParams);
        }
    }
}
