/*
 * Relays page changes of a creation-material pager. When a page is selected, it passes the owner's
 * selected ids to the fragment now shown and reports the filter click. While the pager is
 * scrolling, it turns off pull-to-refresh on the parent main tab.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

        public final class TabPageChangeListener implements ViewPager.OnPageChangeListener {
            public final CreationMaterialFragment owner;

            public TabPageChangeListener(CreationMaterialFragment owner) {
                this.owner = owner;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Uses the pager's current item rather than position, and the fragment at that
                // index must be a CreatorFragment or the cast throws.
                int currentItem = owner.binding.viewPager.getCurrentItem();
                CreatorFragment writingFragment = (CreatorFragment) owner.fragments.get(currentItem);
                writingFragment.updateGameIds(owner.selectedIds);
                CreationMaterialFragment.reportFilterClick(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Fragment parent = owner.getParentFragment();
                if (parent instanceof MainTabFragment) {
                    MainTabFragment mainTab = (MainTabFragment) parent;
                    // Refresh is enabled only when the pager is idle and the main tab is active.
                    mainTab.isRefreshing = state != ViewPager.SCROLL_STATE_IDLE;
                    if (mainTab.isRefreshing || !mainTab.isActive) {
                        mainTab.binding.refreshLayout.setEnabled(false);
                    } else {
                        mainTab.binding.refreshLayout.setEnabled(true);
                    }
                }
            }
        }
