/*
 * Drives EventDetailActivity's toolbar from AppBarLayout scrolling. It turns the vertical offset
 * into a collapse progress between 0 and 1 and, at the halfway point, swaps the share and back
 * icons, shows or hides the title and sets the detail-tab flag. It cross-fades the header and the
 * toolbar line. The platform frame is shown only when fully collapsed and getPlatformVisible is
 * false.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.netease.kol.activity.applypaper.EventDetailActivity;
import com.netease.kol.ext.ViewKtKt;

public final class ToolbarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final EventDetailActivity activity;

    public ToolbarOffsetListener(EventDetailActivity eventDetailActivity) {
        this.activity = eventDetailActivity;
    }

    @Override // com.google.android.material.appbar.AppBarLayout.f
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        final EventDetailActivity activity = this.activity;
        ParamChecks.checkParamNotNull(activity, "this$0");
        // Collapse progress: 0 when fully expanded, 1 when fully collapsed.
        float progress = -((float) verticalOffset) / activity.binding.appBarLayout.getTotalScrollRange();
        // Only the upper bound is clamped.
        if (progress >= 1.0f) {
            progress = 1.0f;
        }
        // Icons swap at 0.5, and alpha mirrors around it. At progress 0.4 the white icons get
        // alpha 0.6, and at 0.6 the dark icons get alpha 0.6, so visibility dips to 0.5 at the
        // swap.
        final boolean collapsed = progress >= 0.5f;
        EventDetailBinding binding = null;
        if (collapsed) {
            EventDetailBinding current = activity.binding;
            // A null binding is reported through throwUninitialized with the field name.
            if (current == null) {
                ParamChecks.throwUninitialized("binding");
            } else {
                binding = current;
            }
            ImageView backIcon = binding.ivToolbar;
            backIcon.setImageResource(R.mipmap.ic_topbar_share);
            backIcon.setAlpha(progress);
        } else {
            EventDetailBinding current = activity.binding;
            if (current == null) {
                ParamChecks.throwUninitialized("binding");
            } else {
                binding = current;
            }
            ImageView backIcon = binding.ivToolbar;
            backIcon.setImageResource(R.mipmap.ic_topbar_share_w);
            backIcon.setAlpha(1.0f - progress);
        }
        // The back icon uses the same halfway threshold and alpha rule as the share icon above.
        EventDetailBinding iconBinding = activity.binding;
        if (iconBinding == null) {
            ParamChecks.throwUninitialized("binding");
            iconBinding = null;
        }
        ImageView moreIcon = iconBinding.detailWhiteBack;
        if (collapsed) {
            TextView title = activity.binding.tvTitle;
            ParamChecks.checkNotNullWithSuffix(title, "binding.tvTitle");
            ViewKtKt.show(title);
            moreIcon.setImageResource(R.mipmap.ic_topbar_back);
            // The detail-tab flag goes true once collapsed and false while expanded, updated on
            // every offset change.
            activity.setShowDetailTab(true);
            moreIcon.setAlpha(progress);
        } else {
            activity.setShowDetailTab(false);
            TextView title = activity.binding.tvTitle;
            ParamChecks.checkNotNullWithSuffix(title, "binding.tvTitle");
            ViewKtKt.hide(title);
            moreIcon.setImageResource(R.mipmap.ic_topbar_back_w);
            moreIcon.setAlpha(1.0f - progress);
        }
        // The header fades out as the toolbar divider fades in; at progress 1 the header is
        // invisible and the line opaque.
        activity.binding.clHeader.setAlpha(1.0f - progress);
        activity.binding.toolbarLine.setAlpha(progress);
        // Example: with range 300, offset -299 hides the platform frame. Offset -300 shows it only
        // if getPlatformVisible returns false.
        if ((-verticalOffset) < activity.binding.appBarLayout.getTotalScrollRange() || activity.getPlatformVisible()) {
            FrameLayout platform = activity.binding.clPlatform;
            ParamChecks.checkNotNullWithSuffix(platform, "binding.clPlatform");
            ViewKtKt.hide(platform);
            return;
        }
        FrameLayout platform = activity.binding.clPlatform;
        ParamChecks.checkNotNullWithSuffix(platform, "binding.clPlatform");
        ViewKtKt.show(platform);
    }
}
