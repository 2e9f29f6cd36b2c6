/*
 * Runs one of three deferred actions on the target object, chosen by caseId, so different work can
 * be posted as one Runnable type. Case 3 waits and then checks a launch event. Case 4 makes a view
 * fully opaque once a scroll view reaches its bottom. Every other caseId shows an emoji pager.
 * Checked exceptions leave run unwrapped through rethrow$.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import com.netease.kolcommunity.databinding.DialogCommunityCommentBinding;

import com.netease.gpdd.fcount.FCount;
import com.netease.kol.view.dialog.McnServiceInstructionsDialog;
import com.netease.kolcommunity.dialog.CommunityCommentDialog;

public final class DeferredActionTask implements Runnable {
    public final int caseId;
    public final Object target;

    public DeferredActionTask(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        try {
            int caseId = this.caseId;
            Object target = this.target;
            // target is cast to the type its case expects, so a mismatched target and caseId fail
            // with ClassCastException.
            switch (caseId) {
                case 3: {
                    FCount count = (FCount) target;
                    // Sleeps 500 ms on whatever thread runs this task, so running it on the main
                    // thread would block the UI for that long.
                    Thread.sleep(500L);
                    count.checkLaunchEvent();
                    return;
                }
                case 4: {
                    McnServiceInstructionsDialog dialog = (McnServiceInstructionsDialog) target;
                    ScrollableListBinding binding = dialog.mBinding;
                    // A null binding is reported by name through ParamChecks.throwUninitialized,
                    // and throw null makes sure the branch never falls through.
                    if (binding == null) {
                        ParamChecks.throwUninitialized("mBinding");
                        throw null;
                    }
                    int scrollY = binding.backward.getScrollY();
                    ScrollableListBinding binding1 = dialog.mBinding;
                    if (binding1 == null) {
                        ParamChecks.throwUninitialized("mBinding");
                        throw null;
                    }
                    // The total content height comes from the scroll view's first child, so the
                    // scroll view must have at least one child here.
                    int measuredHeight = binding1.backward.getChildAt(0).getMeasuredHeight();
                    ScrollableListBinding binding2 = dialog.mBinding;
                    if (binding2 == null) {
                        ParamChecks.throwUninitialized("mBinding");
                        throw null;
                    }
                    // Fully reveal the view once the content is scrolled to the bottom
                    if (scrollY == measuredHeight - binding2.backward.getMeasuredHeight()) {
                        // The match is exact: with 1200 px of content in an 800 px viewport, only
                        // scrollY 400 sets alpha to 1, and nothing here sets it back.
                        ScrollableListBinding binding3 = dialog.mBinding;
                        if (binding3 == null) {
                            ParamChecks.throwUninitialized("mBinding");
                            throw null;
                        }
                        binding3.backwardForward.setAlpha(1.0F);
                    }
                    return;
                }
                // Any caseId other than 3 or 4 ends up here, so target must then be a
                // CommunityCommentDialog.
                default: {
                    CommunityCommentDialog dialog = (CommunityCommentDialog) target;
                    DialogCommunityCommentBinding binding = dialog.binding;
                    if (binding == null) {
                        ParamChecks.throwUninitialized("mBinding");
                        throw null;
                    }
                    binding.vpEmoji.setVisibility(View.VISIBLE);
                    return;
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows checked exceptions (e.g. from Thread.sleep) without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
