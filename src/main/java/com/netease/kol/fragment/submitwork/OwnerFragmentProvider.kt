package com.netease.kol.fragment.submitwork

import androidx.fragment.app.Fragment
import com.netease.ntunisdk.ngplugin.common.ActionFunction

/**
 * Always returns the fragment passed in.
 */
class OwnerFragmentProvider(private val fragment: Fragment) : ActionFunction<Fragment> {
    override fun invoke(): Fragment = fragment
}
