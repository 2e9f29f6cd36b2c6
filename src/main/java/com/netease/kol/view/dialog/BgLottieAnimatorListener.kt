package com.netease.kol.view.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.netease.ntunisdk.ngplugin.common.visible

// When the background animation ends, the task list shows in its place.
class BgLottieAnimatorListener(private val dialog: MotivationTasksDialog) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        dialog.mBinding.llTask.visible()
    }
}
