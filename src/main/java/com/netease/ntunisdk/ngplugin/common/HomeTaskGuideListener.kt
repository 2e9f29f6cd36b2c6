/*
 * Each time a guide is shown, hands its controller and the owning fragment to
 * HomeTaskFragment.disableMaskFilter; guide removal does nothing.
 */
package com.netease.ntunisdk.ngplugin.common

import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.netease.kol.fragment.home.HomeTaskFragment

class HomeTaskGuideListener(private val fragment: HomeTaskFragment) : OnGuideChangedListener {
    override fun onShowed(event: Controller?) {
        HomeTaskFragment.disableMaskFilter(fragment, event)
    }

    override fun onRemoved(controller: Controller?) {}
}
