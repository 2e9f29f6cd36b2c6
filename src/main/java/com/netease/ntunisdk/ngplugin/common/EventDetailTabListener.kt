/*
 * Switches the event detail fragment between two lists as material tabs change, and restyles each
 * tab's label. A selected tab gets a bold 16sp label and an unselected tab a regular 14sp one,
 * both in the same color.
 */
package com.netease.ntunisdk.ngplugin.common

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.netease.kol.R
import com.netease.kol.fragment.applypaper.EventDetailFragment

class EventDetailTabListener(private val fragment: EventDetailFragment) :
    TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    /**
     * With at least two tabs, position 0 shows only the recommend-material list and position 1
     * only the excellent-work list. Any other position hides both. A null tab throws at the !!
     * below.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        fragment.binding.tabMaterialWork.apply {
            if (tabCount >= 2) {
                fragment.binding.rvExcellentWork.visibility =
                    if (tab?.position == 1) View.VISIBLE else View.GONE
                fragment.binding.rvRecommendMaterial.visibility =
                    if (tab?.position == 0) View.VISIBLE else View.GONE
            }
        }

        tab?.customView = null
        tab!!.customView = TextView(fragment.activity).apply {
            // Converting 16 from PX returns 16 unchanged, and setting it in SP gives 16sp. The
            // same holds for 14sp below.
            setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_PX, 16f, fragment.resources.displayMetrics
                )
            )
            setTextColor(fragment.resources.getColor(R.color.c_FF595959))
            typeface = Typeface.DEFAULT_BOLD
            text = tab.text
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        tab.customView = null
        tab.customView = TextView(fragment.activity).apply {
            setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_PX, 14f, fragment.resources.displayMetrics
                )
            )
            setTextColor(fragment.resources.getColor(R.color.c_FF595959))
            typeface = Typeface.DEFAULT
            text = tab.text
        }
    }
}
