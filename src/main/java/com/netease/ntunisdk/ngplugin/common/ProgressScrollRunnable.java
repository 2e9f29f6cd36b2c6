/*
 * Runnable that applies one int to a UI target chosen by variant. 0 sets progress on a
 * ProgressDialogFragment. Any other value smoothly scrolls the scroll view of a
 * CommunityPostDetailActivity to that vertical offset. Both paths check that the target is still
 * live before touching its views.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.netease.kolcommunity.activity.CommunityPostDetailActivity;

public final class ProgressScrollRunnable implements Runnable {
    public final int variant;
    public final Object target;
    public final int value;

    /**
     * The arguments come in the order target, value, variant, which differs from the field order.
     */
    public ProgressScrollRunnable(Object target, int value, int variant) {
        this.variant = variant;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int variant = this.variant;
        int value = this.value;
        Object target = this.target;
        switch (variant) {
            case 0:
                ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) target;
                // A fragment that is no longer added is left untouched, so a late post does
                // nothing.
                if (progressDialogFragment.isAdded()) {
                    BaseViewBinding progressDialogFragmentBinding = progressDialogFragment.binding;
                    if (progressDialogFragmentBinding == null || progressDialogFragmentBinding.progressBar == null) {
                        // Without a bound progress bar, the value is only kept in the fragment's
                        // progress field.
                        progressDialogFragment.progress = value;
                        return;
                    }
                    progressDialogFragmentBinding.progressBar.setProgress(value);
                    progressDialogFragment.binding.setProgress(value);
                    return;
                }
                return;
            default:
                CommunityPostDetailActivity communityPostDetailActivity = (CommunityPostDetailActivity) target;
                ParamChecks.checkParamNotNull(communityPostDetailActivity, "this$0");
                // Skips the scroll once the activity is finishing or destroyed, so no view of a
                // torn-down screen is touched.
                if (!communityPostDetailActivity.isFinishing() && !communityPostDetailActivity.isDestroyed()) {
                    PostDetailBinding postBinding = communityPostDetailActivity.mBinding;
                    if (postBinding != null) {
                        postBinding.scrollView.smoothScrollTo(0, value);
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
