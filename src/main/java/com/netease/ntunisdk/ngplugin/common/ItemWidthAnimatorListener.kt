/*
 * On each animation frame, sets the view's layout width to the animated value rounded to the
 * nearest int, e.g. 120.6 becomes 121.
 */
package com.netease.ntunisdk.ngplugin.common

import android.animation.ValueAnimator
import android.view.View
import kotlin.math.roundToInt

class ItemWidthAnimatorListener(@JvmField val itemView: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Float values, or this cast throws.
        val value = animation.animatedValue as Float
        itemView.layoutParams = itemView.layoutParams.apply {
            width = value.roundToInt()
        }
    }
}
