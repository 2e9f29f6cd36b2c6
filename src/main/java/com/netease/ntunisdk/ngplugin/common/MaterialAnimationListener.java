/*
 * Reacts to each frame of a value animation by deciding whether to start the like Lottie animation
 * on the detail activity's binding. Whether it starts on every frame or only at the end depends on
 * the material's isLike flag.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.animation.ValueAnimator;

import com.netease.kol.activity.creative.MaterialDetailActivity;
import com.netease.kol.activity.creative.MaterialDetailBinding;
import com.netease.kol.vo.WritingMaterialResponse;

/**
 * The material detail screen's like animation listener; the target is a MaterialDetailActivity.
 */
public final class MaterialAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Stored, but every value takes the same default branch, so it changes nothing.
     */
    public final int mode;
    public final Object target;

    public MaterialAnimationListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int mode = this.mode;
        Object target = this.target;

        switch (mode) {
            default:
                MaterialDetailActivity activity = (MaterialDetailActivity) target;
                ParamChecks.checkParamNotNull(activity, "this$0");
                ParamChecks.checkParamNotNull(animator, "it");
                WritingMaterialResponse.WritingMaterials materials = activity.writingMaterial;
                // The throw null lines are reached only if throwUninitialized returns instead of
                // throwing; either way the method stops there.
                if (materials == null) {
                    ParamChecks.throwUninitialized("writingMaterial");
                    throw null;
                }
                // When the material is not yet liked, the Lottie plays on every update. When it is
                // already liked, it plays only once the animated fraction is exactly 1.0, the last
                // frame.
                if (materials.isLike == 0) {
                    MaterialDetailBinding binding = activity.binding;
                    if (binding == null) {
                        ParamChecks.throwUninitialized("binding");
                        throw null;
                    }
                    binding.likeLottie.playAnimation();
                } else {
                    if ((animator.getAnimatedFraction() == 1.0f ? 1 : 0) != 0) {
                        MaterialDetailBinding binding = activity.binding;
                        if (binding == null) {
                            ParamChecks.throwUninitialized("binding");
                            throw null;
                        }
                        binding.likeLottie.playAnimation();
                    }
                }
                break;
        }
    }
}
