/*
 * Serves the community home fragment's post fragments as pager pages. The page count follows the
 * size of the postFragments list, and the title is the recommend string for page 0 and the fresh
 * string for every other page.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.netease.kolcommunity.R
import com.netease.kolcommunity.fragment.CommunityHomeFragment

class HomePagerAdapter(@JvmField val fragment: CommunityHomeFragment, manager: FragmentManager) :
    FragmentPagerAdapter(manager) {

    override fun getCount() = fragment.postFragments.size

    override fun getItem(i: Int) = fragment.postFragments[i] as Fragment

    override fun getPageTitle(i: Int) = if (i == 0) fragment.getString(R.string.str_community_recommend) else
        fragment.getString(R.string.str_community_fresh)
}
