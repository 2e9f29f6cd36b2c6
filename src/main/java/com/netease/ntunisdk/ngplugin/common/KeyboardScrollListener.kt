/*
 * Once the post detail scroll content outgrows the screen, removes itself and posts, 500 ms later,
 * a ProgressScrollRunnable with the comment view's distance below mid-screen.
 */
package com.netease.ntunisdk.ngplugin.common

import android.view.ViewTreeObserver
import com.netease.kolcommunity.activity.CommunityPostDetailActivity

class KeyboardScrollListener(private val activity: CommunityPostDetailActivity) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val contentHeight = activity.mBinding.scrollView.getChildAt(0).height
        val screenHeight = activity.mScreenHeight
        if (contentHeight > screenHeight) {
            activity.mBinding.scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val location = IntArray(2)
            activity.mBinding.tvComment.getLocationOnScreen(location)

            // Example: on a 1920-pixel screen a comment at y 1800 gives 1800 - 960 = 840.
            val offsetY = location[1] - screenHeight / 2

            // At or above mid-screen nothing is posted, yet the listener stays removed.
            if (offsetY > 0) {
                activity.mBinding.scrollView.postDelayed(ProgressScrollRunnable(
                    activity,
                    offsetY,
                    1
                ), 500L)
            }
        }
    }
}
