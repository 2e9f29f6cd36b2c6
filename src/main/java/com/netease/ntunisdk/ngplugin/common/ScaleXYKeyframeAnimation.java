/*
 * Keyframe animation of an AspectRatio. interpolateValue first lets an installed valueCallback
 * supply the value; otherwise it blends the width and height ratios between the keyframe's start
 * and end values into one reused AspectRatio.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.List;

public final class ScaleXYKeyframeAnimation extends KeyframeAnimation {
   /**
    * Reused for every result, so a returned value is overwritten by the next interpolation, and
    * callers must copy it to keep it.
    */
   public final AspectRatio reusableScale = new AspectRatio();

   public ScaleXYKeyframeAnimation(List keyframes) {
      super(keyframes);
   }

   @Override
   public final Object interpolateValue(Keyframe keyframe, float keyframeProgress) {
      if (keyframe.startValue != null && keyframe.endValue != null) {
         AspectRatio startScale = (AspectRatio) keyframe.startValue;
         AspectRatio endScale = (AspectRatio) keyframe.endValue;
         AnimatedValue<AspectRatio> valueCallback = this.valueCallback;
         if (valueCallback != null) {
            AspectRatio callbackValue = valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame, startScale, endScale, keyframeProgress, this.getInterpolatedProgress(), this.progress);
            // A null result from the callback falls through to normal interpolation.
            if (callbackValue != null) {
               return callbackValue;
            }
         }

         float startWidth = startScale.widthRatio;
         float endWidth = endScale.widthRatio;
         float width = MathUtils2.lerp(endWidth, startWidth, keyframeProgress, startWidth);
         float startHeight = startScale.heightRatio;
         float height = MathUtils2.lerp(endScale.heightRatio, startHeight, keyframeProgress, startHeight);
         AspectRatio scale = this.reusableScale;
         scale.widthRatio = width;
         scale.heightRatio = height;
         return scale;
      } else {
         throw new IllegalStateException("Missing values for keyframe.");
      }
   }
}
