/*
 * Swaps the personal page's immersive mode and back and edit icons as the app bar scrolls. With a
 * background image and the bar not fully collapsed, only offset 0 changes anything: white icons,
 * plus immersive mode set opposite to cachedFlag when that flag and the activity exist. Full
 * collapse or no background gives immersive mode and dark icons; e.g. with range 300, offset 120
 * changes nothing.
 */
package com.netease.ntunisdk.ngplugin.common

import com.google.android.material.appbar.AppBarLayout
import com.netease.kol.R
import com.netease.kol.activity.me.PersonalActivity
import com.netease.kol.fragment.me.PersonalFragment
import kotlin.math.abs

class PersonalOffsetChangedListener(
    val fragment: PersonalFragment
) : AppBarLayout.OnOffsetChangedListener {
    
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        val offset = abs(verticalOffset)
        if (offset < fragment.binding.appBar.totalScrollRange && 
            !fragment.backgroundUrl.isNullOrEmpty()) {
            if (offset == 0) {
                fragment.cachedFlag?.takeIf { fragment.activity != null }?.let {
                    (fragment.activity as PersonalActivity).setImmersiveMode(!it)
                }
                fragment.binding.ivPersonalBack.setImageResource(R.mipmap.ic_back_white)
                fragment.binding.ivEdit.setImageResource(if (fragment.isSelf) R.mipmap.ic_user_more else R.mipmap.ic_user_copy)
            }
        } else {
            (fragment.activity as? PersonalActivity)?.setImmersiveMode(true)
            fragment.binding.ivPersonalBack.setImageResource(R.mipmap.ic_back_black)
            fragment.binding.ivEdit.setImageResource(if (fragment.isSelf) R.mipmap.ic_user_more_2 else R.mipmap.ic_user_copy_2)
        }
    }
}
