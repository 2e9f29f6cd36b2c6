/*
 * Carries two behaviors picked by the type code, each casting target to the class it expects. As a
 * pull-to-refresh listener, type 4 resets and reloads the visible page of the main tab, then stops
 * the spinner after a delay. As a LiveData observer, type 3 copies a game id list into the
 * excellent works activity and passes it to each of its list fragments. Any other type does
 * nothing in either method.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh listener selected by a case id; case 4 reloads the creation tab's current page
 * (the material list from its first page, or the course list) and stops the spinner after 800 ms.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener, androidx.lifecycle.Observer<java.util.List<String>> {
    public final Object target;
    public final int type;

    public RefreshListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onRefresh() {
        switch (this.type) {
            case 4: {
                final MainTabFragment fragment = (MainTabFragment) this.target;
                // Page 0 holds the material fragment and page 1 the course fragment. Other pages
                // reload nothing but still stop the spinner.
                int currentItem = fragment.binding.viewPager.getCurrentItem();
                if (currentItem == 0) {
                    CreationMaterialFragment materialFragment = (CreationMaterialFragment) fragment.fragments.get(0);
                    Fragment page = materialFragment.fragments.get(materialFragment.binding.viewPager.getCurrentItem());
                    // Pages of the material fragment that are not a CreatorFragment are left
                    // alone.
                    if (page instanceof CreatorFragment) {
                        CreatorFragment creatorFragment = (CreatorFragment) page;
                        // Resetting to page 1, with hasMore true and an empty adapter, makes
                        // loadNextPage fetch the list from the start.
                        creatorFragment.pageIndex = 1;
                        creatorFragment.hasMore = true;
                        if (creatorFragment.adapter != null) {
                            creatorFragment.adapter.materials.clear();
                            creatorFragment.adapter.notifyDataSetChanged();
                        }
                        creatorFragment.loadNextPage();
                    }
                } else if (currentItem == 1) {
                    CourseCenterFragment courseFragment = (CourseCenterFragment) fragment.fragments.get(1);
                    courseFragment.isFirstPage = true;
                    courseFragment.pageIndex = 1;
                    courseFragment.cardAdapter.clear();
                    courseFragment.loadNextPage();
                }
                // The spinner stops 800 ms later through the fragment's handler, whether or not
                // the load has finished.
                fragment.handler.postDelayed(() -> fragment.binding.refreshLayout.setRefreshing(false), 800L);
                return;
            }
        }
    }

    // Case 3: the excellent-works game filter gave its ticked game ids (null: reset); the lists reload with them.
    @Override
    public void onChanged(java.util.List<String> ids) {
        switch (this.type) {
            case 3: {
                com.netease.kol.activity.excellentwork.ExcellentWorkListActivity activity = (com.netease.kol.activity.excellentwork.ExcellentWorkListActivity) this.target;
                // Clearing first means a null list leaves the selection empty, which shows the
                // plain filter icon.
                activity.getSelectedGameIds().clear();
                if (ids != null) {
                    activity.getSelectedGameIds().addAll(ids);
                }
                activity.binding.thirdIcon.setImageResource(activity.getSelectedGameIds().isEmpty() ? com.netease.kol.R.mipmap.my_works_filter_icon : com.netease.kol.R.mipmap.my_works_filter_icon_selected);
                for (BaseUsageFragment fragment : activity.getFragments()) {
                    ((com.netease.kol.fragment.excellentwork.ExcellentWorkListFragment) fragment).applyGameFilter(activity.getSelectedGameIds());
                }
                return;
            }
        }
    }
}
