/*
 * Steps a CarouselView to its next color each time the animator repeats, wrapping at the end and
 * flagging the index as changed.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class CarouselRepeatListener extends AnimatorListenerAdapter {
    public final CarouselView carousel;

    public CarouselRepeatListener(CarouselView carousel) {
        this.carousel = carousel;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animation) {
        super.onAnimationRepeat(animation);
        CarouselView carouselView = this.carousel;
        // With 3 colors, index 2 becomes (2 + 1) % 3 = 0; colors must be non-empty, since a
        // modulus by zero throws.
        carouselView.currentIndex = (carouselView.currentIndex + 1) % carouselView.spec.colors.length;
        carouselView.indexDirty = true;
    }
}
