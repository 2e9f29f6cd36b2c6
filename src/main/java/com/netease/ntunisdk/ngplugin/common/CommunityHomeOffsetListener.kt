/*
 * Reacts to app bar scrolling on a CommunityHomeFragment by switching the fragment's scrollState
 * between its expanded and collapsing values. The blur view is shown whenever the bar is off its
 * resting position. Entering the middle band hides tabCollapse, shows ivHi and sets two bottom
 * margins to 7dp; reaching the threshold undoes this with 14dp margins. Because each branch first
 * checks the current scrollState, the layout changes run once per switch and not on every offset
 * event.
 */
package com.netease.ntunisdk.ngplugin.common

import android.view.View
import android.widget.LinearLayout
import com.google.android.material.appbar.AppBarLayout
import com.netease.kolcommon.ext.dpToPx
import com.netease.kolcommunity.fragment.CommunityHomeFragment

class CommunityHomeOffsetListener(
    val fragment: CommunityHomeFragment
) : AppBarLayout.OnOffsetChangedListener {


    override fun onOffsetChanged(
        appBarLayout: AppBarLayout,
        verticalOffset: Int
    ) {
        // verticalOffset is zero at rest and negative while the bar scrolls up, so its magnitude
        // is used.
        val abs = Math.abs(verticalOffset)
        var um =
            appBarLayout.totalScrollRange - dpToPx(88f).toInt()

        // The threshold is the scroll range minus 88dp. If that is zero or less, the whole range
        // is used instead: with a range of 200px and 88dp at 264px, the result is -64, so um
        // becomes 200.
        if (um <= 0) um = appBarLayout.totalScrollRange
        if (abs > 0) {
            fragment.binding.blurView.visibility = View.VISIBLE
        } else {
            fragment.binding.blurView.visibility = View.GONE
        }
        // Scrolled at least 11px but not yet past the threshold
        val inTr = abs in 11 until um
        if (inTr && fragment.scrollState == fragment.expandedState) {
            fragment.scrollState = fragment.collapsingState
            fragment.binding.tabCollapse.visibility = View.GONE
            fragment.binding.ivHi.visibility = View.VISIBLE

            val ml = UrlNavigator.dpToPx(
                fragment.resources,
                7
            )
            var layoutParams =
                fragment.binding.flBanner.layoutParams as LinearLayout.LayoutParams
            layoutParams.bottomMargin = ml
            fragment.binding.flBanner.layoutParams = layoutParams
            layoutParams =
                fragment.binding.llCommunityAll.layoutParams as LinearLayout.LayoutParams
            layoutParams.bottomMargin = ml
            fragment.binding.llCommunityAll.layoutParams = layoutParams
        } else if (abs >= um && fragment.scrollState == fragment.collapsingState) {
            var layoutParams =
                fragment.binding.flBanner.layoutParams as LinearLayout.LayoutParams
            val ml = UrlNavigator.dpToPx(
                fragment.resources,
                14
            )
            layoutParams.bottomMargin = ml
            fragment.binding.flBanner.layoutParams = layoutParams

            layoutParams =
                fragment.binding.llCommunityAll.layoutParams as LinearLayout.LayoutParams
            layoutParams.bottomMargin = ml
            fragment.binding.llCommunityAll.layoutParams = layoutParams

            fragment.scrollState = fragment.expandedState
            fragment.binding.tabCollapse.visibility = View.VISIBLE

            fragment.binding.ivHi.visibility = View.GONE
        }
    }
}
