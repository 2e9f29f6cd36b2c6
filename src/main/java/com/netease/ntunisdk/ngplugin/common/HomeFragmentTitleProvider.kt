package com.netease.ntunisdk.ngplugin.common

import com.netease.kol.fragment.home.HomeContainerFragment

class HomeFragmentTitleProvider(val fragment: HomeContainerFragment) : TabItem {
    /**
     * The first entry of fragmentTitle; an empty list throws here.
     */
    override val title: String
        get() = fragment.fragmentTitle[0]

    override val iconRes: Int
        get() = 2131689718

    override val altIconRes: Int
        get() = 2131689719
}
