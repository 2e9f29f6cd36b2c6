package com.netease.ntunisdk.ngplugin.common;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.appbar.AppBarLayout;
import com.netease.kol.fragment.home.ApplyPaperFragment;

/**
 * Tracks the app bar offset so the fragment knows how far it has scrolled.
 */
public final class ApplyPaperOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final ApplyPaperFragment fragment;

    public ApplyPaperOffsetListener(ApplyPaperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int currentPageIndex = ApplyPaperFragment.DEFAULT_PAGE_INDEX;
        ApplyPaperFragment this_ = fragment;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        // The offset is 0 when expanded and negative while collapsing. For example, -120 gives a
        // scroll distance of 120.
        this_.scrollDistance = Math.abs(verticalOffset);
        this_.updateParentAlpha(false);
        FragmentApplyPaperBinding binding = this_.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Pull-to-refresh only while the app bar is fully expanded
        binding.vSwipe.setEnabled(verticalOffset == 0);
    }
} // End of ApplyPaperOffsetListener
