package com.netease.ntunisdk.ngplugin.common

import android.animation.ValueAnimator
import com.netease.kol.fragment.applypaper.EventDetailFragment
import com.netease.kol.vo.CommentJsonBean

/**
 * Stops the like animation of the fragment's second comment row (index 1) as it advances, as
 * PraiseAnimationListener does for the first row.
 */
class PraiseClickHandler(
    val index: Int,
    val bean: CommentJsonBean,
    val fragment: EventDetailFragment
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (bean.praise != 1 || animation.animatedFraction == 1f) {
            fragment.binding.praiseAnimation2.cancelAnimation()
        }
    }
}
