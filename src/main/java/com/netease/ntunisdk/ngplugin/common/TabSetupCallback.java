/*
 * TabLayoutMediator calls onConfigureTab once per tab position; it writes that position's string
 * into the matching binding's text view and installs that view as the tab's custom view.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

public final class TabSetupCallback implements TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Both lists are held as Object and cast in onConfigureTab, so a value that is not a List
     * fails there with ClassCastException.
     */
    public final Object tabList;
    public final Object tabText;

    public TabSetupCallback(Object tabList, Object tabText) {
        this.tabList = tabList;
        this.tabText = tabText;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        List<TextViewBinding2> tabList = (List) this.tabList;
        List<String> tabText = (List) this.tabText;

        ParamChecks.checkParamNotNull(tabList, "$tabList");
        ParamChecks.checkParamNotNull(tabText, "$tabText");

        // Both lists are indexed by tab position. Each needs more than position entries, or get
        // throws.
        tabList.get(position).textViewCopy.setText(tabText.get(position));
        tab.setCustomView(tabList.get(position).textViewCopy);
    }
}
