/*
 * Drives a ViewGroup's width from a float ValueAnimator; kind is stored but every value takes the
 * same branch.
 */
package com.netease.ntunisdk.ngplugin.common

import android.animation.ValueAnimator
import android.view.ViewGroup
import kotlin.math.roundToInt

/**
 * Sets the target ViewGroup's width to each animated float, whatever the kind.
 */
class AnimationUpdateHandler(val target: Any, val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            else -> {
                val view = target as ViewGroup
                val width = (animation.animatedValue as Float).roundToInt()
                // Reassigning layoutParams, rather than only mutating them, makes the view request
                // a new layout pass. A value of 120.6 becomes width 121.
                view.layoutParams = view.layoutParams.also { lp ->
                    lp.width = width
                }
            }
        }
    }
}
