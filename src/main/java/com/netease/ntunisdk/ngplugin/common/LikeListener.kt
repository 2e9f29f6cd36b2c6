package com.netease.ntunisdk.ngplugin.common

import android.animation.ValueAnimator
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.kol.adapter.me.CollectMaterialAdapter

// Update listener of a collected material's like animation: stops it at once when the item is not liked, otherwise when it has played to the end.
class LikeListener(
    private val adapter: CollectMaterialAdapter,
    private val position: Int,
    private val holder: BaseVH
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val lottie = (holder as CollectMaterialAdapter.MaterialViewHolder).binding.lottieLike
        if (adapter.items[position].isLike == 0) {
            lottie.cancelAnimation()
        } else if (animator.animatedFraction == 1.0f) {
            lottie.cancelAnimation()
        }
    }
}
