package com.netease.kol.view.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.netease.ntunisdk.ngplugin.common.gone
import com.netease.ntunisdk.ngplugin.common.visible

// When the red packet has opened, its animation gives way to the background animation.
class OpenLottieAnimatorListener(private val dialog: MotivationTasksDialog) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        dialog.mBinding.openLottie.gone()
        dialog.mBinding.bgLottie.visible()
        dialog.mBinding.bgLottie.playAnimation()
    }
}
