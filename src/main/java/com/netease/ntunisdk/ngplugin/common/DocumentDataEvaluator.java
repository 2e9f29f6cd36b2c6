/*
 * Gives a text keyframe's DocumentData without blending values. With a value callback set, the
 * callback decides, receiving the frame range with a missing end frame as Float.MAX_VALUE, the
 * start value, the end value or the start value when no end exists, and both progress figures.
 * Without one, the start value holds until progress is exactly 1 and an end value exists.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.airbnb.lottie.model.DocumentData;

public final class DocumentDataEvaluator extends KeyframeAnimation {

    @Override
    public final Object getValue(Keyframe keyframe, float keyframeProgress) {
        AnimatedValue<DocumentData> valueCallback = this.animatedValue;
        DocumentData ddValue;
        DocumentData ddValue2 = (DocumentData) keyframe.startValue;

        if (valueCallback != null) {
            Object ddValue3 = keyframe.endValue;
            float frameStart = keyframe.startFrame;
            float frameEnd = Float.MAX_VALUE;

            Float frameEndObj = keyframe.endFrame;
            if (frameEndObj != null) {
                frameEnd = frameEndObj.floatValue();
            }

            ddValue = (DocumentData) valueCallback.updateValue(frameStart, frameEnd, ddValue2, ddValue3 == null ? ddValue2 : (DocumentData) ddValue3, keyframeProgress, getLinearCurrentKeyframeProgress(), this.cachedProgress);
        } else {
            if (keyframeProgress == 1f && keyframe.endValue != null) {
                ddValue2 = (DocumentData) keyframe.endValue;
            }
            ddValue = ddValue2;
        }

       return ddValue;
    }

}
