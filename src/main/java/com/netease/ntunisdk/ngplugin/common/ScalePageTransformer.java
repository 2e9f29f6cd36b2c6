/*
 * Shrinks banner pages toward a minimum scale of 0.85 as they move off center, shifts them
 * horizontally about their center and fades them down to half alpha.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

public final class ScalePageTransformer extends com.youth.banner.transformer.BasePageTransformer {
    @Override
    public final void transformPage(View view, float position) {
        if (position >= -1.0f || position <= 1.0f) {
            float height = view.getHeight();
            float width = view.getWidth();
            // Scale is 1 minus the distance, floored at 0.85: position 0.1 gives 0.9, and 0.5 or
            // beyond gives 0.85.
            float max = Math.max(0.85f, 1.0f - Math.abs(position));
            float scaleDelta = 1.0f - max;
            float verticalMargin = (height * scaleDelta) / 2.0f;
            // Half the lost size in each dimension; width 1000, height 500 and scale 0.9 give 50
            // horizontally and 25 vertically.
            float horizontalMargin = (scaleDelta * width) / 2.0f;
            view.setPivotY(height * 0.5f);
            view.setPivotX(width * 0.5f);
            if (position < 0.0f) {
                // Pages left of center shift right by the horizontal margin less half the vertical
                // one (50 − 12.5 = 37.5 above); pages right of center shift by the same amount the
                // other way.
                view.setTranslationX(horizontalMargin - (verticalMargin / 2.0f));
            } else {
                view.setTranslationX((-horizontalMargin) + (verticalMargin / 2.0f));
            }
            view.setScaleX(max);
            view.setScaleY(max);
            // 0.14999998 is 1 − 0.85 in float, so scale 0.85 to 1 maps to alpha 0.5 to 1; scale
            // 0.9 gives about 0.667.
            view.setAlpha(((max - 0.85f) / 0.14999998f) * 0.5f + 0.5f);
        }
    }
}
