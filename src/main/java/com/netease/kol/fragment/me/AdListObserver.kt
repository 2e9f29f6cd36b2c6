/*
 * Keeps the first ad config on the fragment and loads its icon into the invite view through
 * loadRoundedImage, using 8 dp converted to pixels, then shows that view. An empty list only hides
 * the view and leaves adConfig as it was.
 */
package com.netease.kol.fragment.me

import com.netease.kol.vo.AdadvertisingConfig
import com.netease.kolcommon.ext.dpToPx
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.ntunisdk.ngplugin.common.gone
import com.netease.ntunisdk.ngplugin.common.visible

internal class AdListObserver(private val fragment: MineFragment2) : (List<AdadvertisingConfig>) -> Unit {
    override fun invoke(it: List<AdadvertisingConfig>) {
        if (it.isNotEmpty()) {
            fragment.adConfig = it.get(0)
            val shapeableImageView = fragment.binding.ivInvite
            ImageLoader.loadRoundedImage(shapeableImageView, it.get(0).icon, dpToPx(8.0f).toInt())
            fragment.binding.ivInvite.visible()
            return
        }
        fragment.binding.ivInvite.gone()
    }
}
