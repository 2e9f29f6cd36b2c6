/*
 * Supplies ViewPager2 pages straight from the activity's itemList. It reads the list's size on
 * every call and casts each entry to a Fragment, so a non-Fragment entry throws
 * ClassCastException.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.netease.kolcommunity.activity.CommunityPostDetailActivity

class PostDetailPagerAdapter(val activity: CommunityPostDetailActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = activity.itemList.size
    override fun createFragment(position: Int): Fragment = activity.itemList[position] as Fragment
}
