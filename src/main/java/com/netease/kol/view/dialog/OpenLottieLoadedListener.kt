package com.netease.kol.view.dialog

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener

// Starts the red packet's opening animation once its composition has loaded.
class OpenLottieLoadedListener(private val dialog: MotivationTasksDialog) : LottieOnCompositionLoadedListener {
    override fun onCompositionLoaded(composition: LottieComposition?) {
        dialog.mBinding.openLottie.playAnimation()
    }
}
