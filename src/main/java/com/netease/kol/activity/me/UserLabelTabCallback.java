/*
 * Holds tab titles and fragments, and forwards each tab configuration call, with both lists, to a
 * static helper that sets the tab up.
 */
package com.netease.kol.activity.me;

import com.google.android.material.tabs.TabLayout;
import com.netease.ntunisdk.ngplugin.common.TabMediator;

import java.util.ArrayList;
import java.util.List;

public final class UserLabelTabCallback implements TabMediator.TabConfigurer {
    public final List titles;
    public final List tabFragments;

    /**
     * Keeps the caller's lists by reference rather than copying them.
     */
    public UserLabelTabCallback(ArrayList titles, ArrayList tabFragments) {
        this.titles = titles;
        this.tabFragments = tabFragments;
    }

    @Override // com.netease.ntunisdk.ngplugin.common.TabMediator.TabConfigurer
    public final void configureTab(TabLayout.Tab tab, int position) {
        UserNewLabelActivity$initObserve$1.configureTab(this.titles, this.tabFragments, tab, position);
    }
}
