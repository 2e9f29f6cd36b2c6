/*
 * Drives the home view pager from tab events. onDeselected shows the trade bar only for position
 * 1. While the stored flag is false, it also shows a highlight guide over the trade anchor. It
 * then moves the pager and calls dismissLotteryTaskProgress.
 */
package com.netease.ntunisdk.ngplugin.common

import android.graphics.RectF
import android.view.View
import androidx.core.content.ContextCompat
import com.app.hubert.guide.model.HighLight
import com.netease.kol.fragment.home.HomeFragmentV2
import com.netease.kolcommon.ext.dpToPx

class HomeTabListener(val fragment: HomeFragmentV2):IntEventListener {
    override fun onSelected(position: Int) {
        // With a null binding nothing changes.
        fragment.binding?.fragmentHomeViewpager?.currentItem = position
    }

    override fun onDeselected(position: Int) {
        if(position == 1){
            fragment.binding?.tradeBar?.visibility = View.VISIBLE
            if(!SettingsStore.kv.decodeBool("key_is_has_show_trade_guide",false)){
                // The flag is stored before the guide is built, so the guide is offered at most
                // once.
                SettingsStore.kv.encode("key_is_has_show_trade_guide",true)
                //显示引导
                val rectF = RectF()
                val location = IntArray(2)
                // With a null binding, location stays 0, 0 and the box sits at the screen's
                // top-left.
                fragment.binding?.tradeAnchor?.getLocationOnScreen(location)
                val x = location[0]
                val y = location[1]
                // The box runs from 8 dp to 150 dp right of the anchor and 50 dp down, so it is
                // about 142 dp wide.
                rectF.left = (8.0f.dpToPx().toInt() + x).toFloat()
                rectF.top = y.toFloat()
                rectF.right = (x + 150.0f.dpToPx().toInt()).toFloat()
                rectF.bottom = (y + 50.0f.dpToPx().toInt()).toFloat()
                val builder = GuideBuilder(fragment.requireActivity())
                builder.tag = "tradeSwitchGuide"
                builder.autoDismiss = true
                val highLightConfig = com.app.hubert.guide.model.oOoooO()
                highLightConfig.OOOooO = ContextCompat.getColor(fragment.requireActivity(), R.color.color_0083)
                highLightConfig.oOoooO(rectF, HighLight.Shape.ROUND_RECTANGLE, 6.0f.dpToPx().toInt(), TipConfig())
                builder.eventConfigs.add(highLightConfig)
                builder.validate()
                com.app.hubert.guide.core.oOoooO(builder).oooOoo()
            }
        }else{
            fragment.binding?.tradeBar?.visibility = View.GONE
        }
        fragment.binding?.fragmentHomeViewpager?.currentItem = position
        fragment.dismissLotteryTaskProgress()
    }

}
