package com.netease.ntunisdk.ngplugin.common

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.netease.kolcommunity.activity.CommunitySearchActivity

class CommunityFragmentAdapter(private val activity: CommunitySearchActivity) :
    FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = activity.fragments.size

    /**
     * Returns the activity's existing fragment instances, and the item count follows fragments.size,
     * so the list must not change without notifying the adapter.
     */
    override fun createFragment(position: Int): Fragment = activity.fragments[position]
}
