package com.netease.ntunisdk.ngplugin.common

import com.netease.kol.fragment.home.HomeTaskFragment

class HomeTaskGuideListener(private val fragment: HomeTaskFragment) : GuideListener {
    override fun onGuideEvent(event: com.app.hubert.guide.core.oOoooO?) {
        HomeTaskFragment.disableMaskFilter(fragment, event)
    }

    /**
     * Dismissal needs no action; only guide events reach the fragment.
     */
    override fun onGuideDismiss() {}
}
