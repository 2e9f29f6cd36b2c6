package com.netease.ntunisdk.ngplugin.common;

import com.google.android.material.tabs.TabLayout;
import com.netease.kol.activity.applypaper.EventDetailActivity;

import java.util.List;

/**
 * Two untyped slots that each callback casts differently, so the caller must pass the objects that
 * the invoked callback expects.
 */
public final class CallbackAdapter implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    public final Object flashView;
    public final Object value;

    /**
     * Here flashView must be the list of tab bindings and value the tab texts. Both lists need an
     * entry at position.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        List list = (List) this.flashView;
        List texts = (List) this.value;
        int defaultValue = EventDetailActivity.$stable;
        ParamChecks.checkParamNotNull(list, "$tabList");
        ParamChecks.checkParamNotNull(texts, "$tabText");
        ((TextViewBinding2) list.get(position)).textViewCopy.setText((CharSequence) texts.get(position));
        tab.setCustomView(((TextViewBinding2) list.get(position)).textViewCopy);
    }

    public CallbackAdapter(Object first, Object second) {
        this.flashView = first;
        this.value = second;
    }
}
