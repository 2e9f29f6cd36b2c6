/*
 * Stops the favorite Lottie animation on a material detail screen as a ValueAnimator advances. It
 * stops at once if the material is not favored, and otherwise when the animation reaches its end.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.animation.ValueAnimator;

import com.netease.kol.activity.creative.MaterialDetailActivity;
import com.netease.kol.activity.creative.MaterialDetailBinding;
import com.netease.kol.vo.WritingMaterialResponse;

public final class MaterialAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final MaterialDetailActivity activity;

    public MaterialAnimatorListener(MaterialDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        WritingMaterialResponse.WritingMaterials writingMaterial = this.activity.writingMaterial;
        // Fails through ParamChecks if the activity has not set writingMaterial yet, so this
        // listener must only run after the material is loaded.
        if (writingMaterial == null) {
            ParamChecks.throwUninitialized("writingMaterial");
            throw null;
        }

        if (writingMaterial.favor == 0) {
            MaterialDetailBinding binding2 = this.activity.binding;
            if (binding2 != null) {
                binding2.favoriteLottie.cancelAnimation();
            } else {
                ParamChecks.throwUninitialized("binding");
                throw null;
            }
        } else if (valueAnimator.getAnimatedFraction() == 1.0f) {
            MaterialDetailBinding binding = this.activity.binding;
            if (binding != null) {
                binding.favoriteLottie.cancelAnimation();
            } else {
                ParamChecks.throwUninitialized("binding");
                throw null;
            }
        }
    }
}
