/*
 * Tracks how far the apply-paper screen's app bar has scrolled. On each offset change it stores
 * the distance on the fragment, has the fragment recompute its parent alpha, and then sets whether
 * the swipe view is enabled.
 */
package com.netease.ntunisdk.ngplugin.common;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.appbar.AppBarLayout;
import com.netease.kol.fragment.home.ApplyPaperFragment;

public final class ApplyPaperOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final ApplyPaperFragment fragment;

    public ApplyPaperOffsetListener(ApplyPaperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // App-bar offsets run from 0 down to negative values as the bar collapses, so abs gives
        // the distance scrolled: an offset of -120 stores 120.
        fragment.scrollDistance = Math.abs(verticalOffset);
        fragment.updateParentAlpha(false);
        // An unset binding throws UninitializedPropertyAccessException here, after the scroll
        // distance and alpha have already been updated.
        FragmentApplyPaperBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Pull-to-refresh only while the app bar is fully expanded
        binding.vSwipe.setEnabled(verticalOffset == 0);
    }
} // End of ApplyPaperOffsetListener
