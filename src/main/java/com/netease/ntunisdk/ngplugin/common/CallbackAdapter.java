package com.netease.ntunisdk.ngplugin.common;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * Two untyped slots that each callback casts differently, so the caller must pass the objects that
 * the invoked callback expects.
 */
public final class CallbackAdapter implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    public final Object tabBindings;
    public final Object tabTexts;

    /**
     * Here tabBindings must be the list of tab bindings and tabTexts the tab texts. Both lists need
     * an entry at position.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        List list = (List) this.tabBindings;
        List texts = (List) this.tabTexts;
        ParamChecks.checkParamNotNull(list, "$tabList");
        ParamChecks.checkParamNotNull(texts, "$tabText");
        ((TextViewBinding2) list.get(position)).textViewCopy.setText((CharSequence) texts.get(position));
        tab.setCustomView(((TextViewBinding2) list.get(position)).textViewCopy);
    }

    public CallbackAdapter(Object tabBindings, Object tabTexts) {
        this.tabBindings = tabBindings;
        this.tabTexts = tabTexts;
    }
}
