/*
 * Toggles the detail list between two states. True shows every bean in uiBeans with type-112 items
 * unellipsized; false drops hidden beans, ellipsizes type-112 items and scrolls back to the top.
 */
package com.netease.kolcommunity.activity

import com.netease.kolcommunity.bean.CommunityPostDetailUIBean
import kotlin.jvm.internal.Lambda

internal class CommunityPostDetailActivityInitViews6(
    private val activity: CommunityPostDetailActivity
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        if (it) {
            // toList copies only the list, so setting textEllipsis here also changes the beans
            // held in uiBeans.
            val newList = activity.uiBeans.toList()
            newList.forEach { item ->
                if (item.type == 112) {
                    item.textEllipsis = false
                }
            }
            activity.adapter?.setItems(newList)
        } else {
            val list = mutableListOf<CommunityPostDetailUIBean>().apply {
                activity.uiBeans.filterNotTo(this) { it.isHide }
            }
            list.forEach { item ->
                if (item.type == 112) {
                    item.textEllipsis = true
                }
            }
            activity.adapter?.setItems(list)
            activity.mBinding.scrollView.scrollTo(0, 0)
        }
    }
}
