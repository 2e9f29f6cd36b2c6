package com.netease.ntunisdk.ngplugin.common

import android.animation.ValueAnimator
import com.netease.kol.adapter.me.MyMaterialAdapter
import com.netease.kol.vo.WritingMaterialResponse

// Update listener of a material's like animation in the user's own materials grid (written from MyMaterialAdapter, its caller): stops it at once when the item is not liked, otherwise when it has played to the end.
class LikeAnimationListener(
    private val kind: Int,
    private val item: WritingMaterialResponse.WritingMaterials,
    private val holder: MyMaterialAdapter.MaterialViewHolder
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val lottie = holder.binding.lottieLike
        if (item.isLike == 0) {
            lottie.cancelAnimation()
        } else if (animator.animatedFraction == 1.0f) {
            lottie.cancelAnimation()
        }
    }
}
