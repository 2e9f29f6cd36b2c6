/*
 * Exposes the home fragment as a tab: title from its first fragmentTitle entry, which must exist,
 * and two fixed icon resources.
 */
package com.netease.ntunisdk.ngplugin.common

import com.netease.kol.fragment.home.HomeFragmentV2

class HomeFragmentTitleProvider(val fragment: HomeFragmentV2) : TabItem {
    override fun getTitle(): String =
        fragment.fragmentTitle[0]

    override fun getIconRes(): Int =
        R.mipmap.ic_home_tab_alpha

    override fun getAltIconRes(): Int =
        R.mipmap.ic_home_tab_indicator
}
