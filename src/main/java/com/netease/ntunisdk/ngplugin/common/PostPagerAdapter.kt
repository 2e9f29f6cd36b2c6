/*
 * Backs a ViewPager2 with a fixed fragment list. The item count is the list size, and
 * createFragment returns the stored instance for each position instead of building a new one.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class PostPagerAdapter(val fragments: ArrayList<Fragment>, manager: FragmentManager, lifecycle: Lifecycle):FragmentStateAdapter(manager,lifecycle){

    override fun createFragment(position: Int): Fragment {
        // A position outside the list throws IndexOutOfBoundsException.
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
