/*
 * Animator update listener that stops the activity's collect Lottie animation, either on every
 * frame while the favor state is 0 or once the animator reaches its end.
 */
package com.netease.ntunisdk.ngplugin.common;

import kotlin.jvm.internal.Intrinsics;

import android.animation.ValueAnimator;

import com.netease.kol.activity.applypaper.EventDetailActivity;

public final class EventDetailAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
   public final EventDetailActivity activity;

   public EventDetailAnimatorListener(EventDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      EventDetailActivity activity = this.activity;
      // checkNotNullParameter throws if the captured activity or the animator is null.
      Intrinsics.checkNotNullParameter(activity, "this$0");
      Intrinsics.checkNotNullParameter(animator, "it");
      // With favor state 0 the animation is cancelled on each update; otherwise cancellation waits
      // until animatedFraction is exactly 1.0, which is the final frame.
      if (activity.getFavorState() == 0) {
         EventDetailBinding binding = activity.binding;
         if (binding == null) {
            // If the activity's binding has not been set yet, this throws
            // UninitializedPropertyAccessException naming binding, and the throw null after it is
            // never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding.collectLottieView.cancelAnimation();
      } else if (animator.getAnimatedFraction() == 1.0F) {
         EventDetailBinding binding = activity.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding.collectLottieView.cancelAnimation();
      }
   }
}
