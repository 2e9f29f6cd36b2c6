/*
 * Each animation frame's Float value goes to the target: mode 0 sets the View's alpha, and any
 * other mode sets the ViewGroup's layout width, rounded to whole pixels.
 */
package com.netease.ntunisdk.ngplugin.common

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import kotlin.math.roundToInt

class AnimationUpdateListener(private val target: Any, private val mode: Int) : ValueAnimator.AnimatorUpdateListener {

  override fun onAnimationUpdate(animator: ValueAnimator) {
    when (mode) {
      0 -> {
        val view = target as View
        view.alpha = animator.animatedValue as Float
      }
      else -> {
        val view = target as ViewGroup
        val value = animator.animatedValue as Float
        val params = view.layoutParams
        params.width = value.roundToInt()
        // Assigning layoutParams back makes the view request a new layout; changing the width
        // field alone does not.
        view.layoutParams = params
      }
    }
  }
}
