/*
 * Configures each tab of a TabLayoutMediator with a custom view. The binding at the tab's position
 * supplies a text view, which gets the fragment's title for that position.
 */
package com.netease.kol.fragment.me;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.netease.ntunisdk.ngplugin.common.TextViewBinding2;

import java.util.ArrayList;
import java.util.List;

public final class MineTabCallback implements TabLayoutMediator.TabConfigurationStrategy {
    public final List tabList;
    public final MineDataCenterFragment fragment;

    public MineTabCallback(MineDataCenterFragment mineDataCenterFragment, ArrayList tabList) {
        this.tabList = tabList;
        this.fragment = mineDataCenterFragment;
    }

    @Override // com.netease.ntunisdk.ngplugin.common.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Position indexes both the binding list and the title list, so both must cover every tab
        // in the same order.
        TextViewBinding2 item = (TextViewBinding2) this.tabList.get(position);
        item.textViewCopy.setText(this.fragment.getTabTitles().get(position));
        tab.setCustomView(item.textViewCopy);
    }
}
