/*
 * Click handler that snaps the event detail page's app bar back to fully expanded by zeroing its
 * behavior offset, then hides the platform bar.
 */
package com.netease.kol.activity.applypaper

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.netease.ntunisdk.ngplugin.common.hideView

internal class AppBarResetListener(
    private val activity: EventDetailActivity
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        val params = activity.binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior is AppBarLayout.Behavior) {
            val appBarBehavior = behavior as AppBarLayout.Behavior
            // A zero offset means there is nothing to undo, so the relayout and the hiding of
            // clPlatform are both skipped.
            if (appBarBehavior.topAndBottomOffset != 0) {
                appBarBehavior.topAndBottomOffset = 0
                activity.binding.appBarLayout.requestLayout()
                activity.binding.clPlatform.hideView()
            }
        }
    }
}
