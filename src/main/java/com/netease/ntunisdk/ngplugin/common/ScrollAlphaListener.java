/*
 * Drives the top bar of the income detail screen from the scroll offset of the observed view.
 * Progress is scrollY divided by 88dp in pixels; it sets a white background alpha, and at 0.5 it
 * switches the back icon and title colour. Below half the "_w" icon and container colour are
 * shown, fading out as 1 - progress; from half on the other icon and title colour fade in with
 * progress. Each view access re-reads activity.mBinding and throws if it is still unset.
 */
package com.netease.ntunisdk.ngplugin.common;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.netease.kol.activity.wallet.IncomeDetailActivity;
import com.netease.kolcommon.ext.ExtentionsKt;

public final class ScrollAlphaListener implements View.OnScrollChangeListener {
    public final IncomeDetailActivity activity;

    public ScrollAlphaListener(IncomeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Throws if the activity reference is null.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Float division: with 88dp = 264px, scrollY 132 gives 0.5 and 528 gives 2.0; the value is
        // not clamped here.
        float offsetProgress = scrollY / ExtentionsKt.dpToPx(88.0f);
        // Clamped to 0..255: progress 0.5 gives 127 (127.5 truncated), 2.0 gives 255, and a
        // negative overscroll gives 0.
        int alpha = Math.min(255, Math.max(0, (int) (255.0f * offsetProgress)));
        IncomeDetailBinding binding = activity.mBinding;
        // mBinding must be initialised before scrolling begins; the helper throws
        // UninitializedPropertyAccessException, so the throw null after it is never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        binding.layoutBack.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
        // At or beyond half the fade distance the bar is light enough for the other icon and
        // colour.
        if (offsetProgress >= 0.5f) {
            IncomeDetailBinding iconBinding = activity.mBinding;
            if (iconBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            iconBinding.ivBack.setImageResource(R.mipmap.ic_topbar_back);
            IncomeDetailBinding iconAlphaBinding = activity.mBinding;
            if (iconAlphaBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            iconAlphaBinding.ivBack.setAlpha(offsetProgress);
            IncomeDetailBinding titleBinding = activity.mBinding;
            if (titleBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            titleBinding.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.title_view_color));
            IncomeDetailBinding titleAlphaBinding = activity.mBinding;
            if (titleAlphaBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            titleAlphaBinding.tvTitle.setAlpha(offsetProgress);
            // Returns so the below-half styling that follows is not applied.
            return;
        }
        IncomeDetailBinding iconBinding = activity.mBinding;
        if (iconBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        iconBinding.ivBack.setImageResource(R.mipmap.ic_topbar_back_w);
        IncomeDetailBinding iconAlphaBinding = activity.mBinding;
        if (iconAlphaBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // Fades from fully opaque at offset 0 to half opaque just below the threshold.
        iconAlphaBinding.ivBack.setAlpha(1.0f - offsetProgress);
        IncomeDetailBinding titleBinding = activity.mBinding;
        if (titleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        titleBinding.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.container_color));
        IncomeDetailBinding titleAlphaBinding = activity.mBinding;
        if (titleAlphaBinding != null) {
            titleAlphaBinding.tvTitle.setAlpha(1.0f - offsetProgress);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }
}
