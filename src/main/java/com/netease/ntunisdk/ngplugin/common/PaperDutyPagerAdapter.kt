/*
 * Backs a fragment pager with the activity's fragments and statusTitles lists, both read by
 * position on each call, so the two must stay in the same order and length.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.netease.kol.activity.applypaper.PaperDutyListActivity

class PaperDutyPagerAdapter(
    val activity: PaperDutyListActivity,
    fm: FragmentManager
) :
    FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return activity.fragments[position]
    }

    override fun getCount(): Int {
        return activity.fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return activity.statusTitles[position]
    }
}
