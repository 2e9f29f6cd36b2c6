package com.netease.ntunisdk.ngplugin.common;

import com.netease.kolcommunity.activity.CommunityPostDetailActivity;

public final class ProgressScrollRunnable implements Runnable {
    public final int variant;
    public final Object target;
    public final int value;

    /**
     * Arguments come as target, value, variant, but the fields are assigned variant first.
     */
    public ProgressScrollRunnable(Object obj, int i, int i2) {
        this.variant = i2;
        this.target = obj;
        this.value = i;
    }

    @Override
    public final void run() {
        int i = this.variant;
        int i2 = this.value;
        Object obj = this.target;
        // Variant 0 updates a progress dialog; any other variant scrolls the post detail page.
        switch (i) {
            case 0:
                ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) obj;
                // When the fragment is not added, the value is dropped rather than stored.
                if (progressDialogFragment.isAdded()) {
                    BaseViewBinding progressDialogFragmentBinding = progressDialogFragment.binding;
                    // Before the views are bound, the value is kept in progress; afterwards both
                    // the bar and the bound value are updated.
                    if (progressDialogFragmentBinding == null || progressDialogFragmentBinding.progressBar == null) {
                        progressDialogFragment.progress = i2;
                        return;
                    }
                    progressDialogFragmentBinding.progressBar.setProgress(i2);
                    progressDialogFragment.binding.setProgress(i2);
                    return;
                }
                return;
            default:
                CommunityPostDetailActivity communityPostDetailActivity = (CommunityPostDetailActivity) obj;
                ParamChecks.checkParamNotNull(communityPostDetailActivity, "this$0");
                // Does nothing once the activity is finishing or destroyed; a null binding after
                // this check throws.
                if (!communityPostDetailActivity.isFinishing() && !communityPostDetailActivity.isDestroyed()) {
                    PostDetailBinding postBinding = communityPostDetailActivity.mBinding;
                    if (postBinding != null) {
                        postBinding.scrollView.smoothScrollTo(0, i2);
                        return;
                    } else {
                        ParamChecks.throwUninitialized("mBinding");
                        throw null;
                    }
                }
                return;
        }
    }
}
