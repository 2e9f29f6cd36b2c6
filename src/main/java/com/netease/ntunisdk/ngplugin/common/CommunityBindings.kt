/*
 * Provides a data-binding adapter that outlines a vote option in a colour chosen by its position,
 * plus a helper that finds every start index of a substring.
 */
package com.netease.ntunisdk.ngplugin.common

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.netease.kolcommunity.R

object CommunityBindings {

    @BindingAdapter("bindCommunityVoteOption")
    @JvmStatic
    fun voteOptionBindingAdapter(position: Int, view: View) {
        // Positions 0 to 3 get fixed colours; any other position, including a negative one, falls
        // back to the last colour.
        val colorResId = when (position) {
            0 -> R.color.color_FFAB00
            1 -> R.color.color_0075FF
            2 -> R.color.color_F45372
            3 -> R.color.color_1EC772
            else -> R.color.color_9747FF
        }
        ViewBindingAdapters.setStrokeBackground(
            view,
            1,
            ContextCompat.getColor(view.context, colorResId),
            6,
            null,
            null
        )
    }

    //计算字符串中，key字符在searchStr中出现的位置
    @JvmStatic
    fun indexesOf(searchStr: String, key: String): ArrayList<Int> {
        val indexList = ArrayList<Int>()
        // An empty key matches at every index, and the search would never end, so it returns an
        // empty list instead.
        if (key.isEmpty()) return indexList
        var index = searchStr.indexOf(key, 0)
        while (index >= 0) {
            indexList.add(index)
            // Resuming at index + 1 lets matches overlap: key "aa" in "aaa" gives indexes 0 and 1.
            index = searchStr.indexOf(key, index + 1)
        }
        return indexList
    }

}
