/*
 * Moves targetView smoothly with the soft keyboard instead of letting it jump to its new layout
 * position. onPrepare records the view's screen Y before the inset change, and onStart measures it
 * after layout and translates the view back to the old spot. onProgress then eases that
 * translation toward zero as the IME animation runs, and onEnd clears it. onStart relies on
 * startLocationY from onPrepare, so the calls must come in that order.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.google.android.material.animation.AnimationUtils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsAnimationCompat.BoundsCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsCompat.Type;

import java.util.Iterator;
import java.util.List;

public final class ImeAnimationCallback extends androidx.core.view.WindowInsetsAnimationCompat.Callback {
    public final int[] screenLocation;
    public int imeTranslationY;
    public final View targetView;
    public int startLocationY;

    public ImeAnimationCallback(View targetView) {
        // Dispatch mode 0 is DISPATCH_MODE_STOP, so the animation events stop at this view and are
        // not passed on to its children.
        super(0);
        this.screenLocation = new int[2];
        this.targetView = targetView;
    }

    // 在系统执行输入法动画的期间反复被调用
    @NonNull
    @Override
    public WindowInsetsCompat onProgress(@NonNull WindowInsetsCompat insets,
            @NonNull List<WindowInsetsAnimationCompat> animations) {
        Iterator<WindowInsetsAnimationCompat> iterator = animations.iterator();
        while (true) {
            if (iterator.hasNext()) {
                WindowInsetsAnimationCompat runningAnimation = iterator.next();
                // Only the first animation carrying the IME type is followed; animations of other
                // inset types are ignored.
                if ((runningAnimation.getTypeMask() & Type.ime()) != 0) {
                    // 找到输入法动画，同步 View 的位置
                    float interpolatedY = AnimationUtils.lerp(
                        imeTranslationY, // 动画开始时的平移量
                        0,   // 目标位置，这里就是原始位置0
                        runningAnimation.getInterpolatedFraction()
                    );
                    targetView.setTranslationY(interpolatedY);
                    return insets;
                }

            } else {
                // 没有输入法动画，继续传递 insets
                return insets;
            }
        }
    }

    // 动画开始时被调用，此时 View 已处于动画结束后的位置
    @NonNull
    @Override
    public BoundsCompat onStart(@NonNull WindowInsetsAnimationCompat animation,
            @NonNull BoundsCompat bounds) {
        targetView.getLocationOnScreen(screenLocation);
        int endLocationY = screenLocation[1];

        // 把 View 平移回动画开始前的位置
        imeTranslationY = startLocationY - endLocationY;

        targetView.setTranslationY(imeTranslationY);

        return bounds;
    }

    // 在动画结束时被调用
    @Override
    public void onEnd(@NonNull WindowInsetsAnimationCompat animation) {
        // 动画结束后重置位置
        targetView.setTranslationY(0);
    }

    // 动画开始之前调用
    @Override
    public void onPrepare(@NonNull WindowInsetsAnimationCompat animation) {
        targetView.getLocationOnScreen(screenLocation);

        // 记录动画初始 View 的位置
        startLocationY = screenLocation[1];
    }
}
