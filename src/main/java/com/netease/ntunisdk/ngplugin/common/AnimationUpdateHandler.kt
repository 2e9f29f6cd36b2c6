package com.netease.ntunisdk.ngplugin.common

import android.animation.ValueAnimator
import android.view.ViewGroup
import kotlin.math.roundToInt

/**
 * kind picks how each animated float is applied: 0 forwards it, 1 scales the end icon on both
 * axes, any other value sets the ViewGroup width.
 */
class AnimationUpdateHandler(val target: Any, val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            else -> {
                val view = target as ViewGroup
                val width = (animation.animatedValue as Float).roundToInt()
                // Assigning the params back makes the view request a new layout; changing lp.width
                // alone would not resize it.
                view.layoutParams = view.layoutParams.also { lp ->
                    lp.width = width
                }
            }
        }
    }
}
