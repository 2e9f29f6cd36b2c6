package com.netease.ntunisdk.ngplugin.common;

import com.google.android.material.tabs.TabLayout;
import com.netease.kol.activity.applypaper.EventDetailActivity;

import java.io.IOException;
import java.util.List;

/**
 * Two untyped slots that each callback casts differently, so the caller must pass the objects that
 * the invoked callback expects.
 */
public final class CallbackAdapter implements CallbackHolder.Callback2, com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy,
        io.sentry.instrumentation.file.oOoooO.oOoooO_2 {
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
        int defaultValue = EventDetailActivity.DEFAULT_INT;
        ParamChecks.checkParamNotNull(list, "$tabList");
        ParamChecks.checkParamNotNull(texts, "$tabText");
        ((TextViewBinding2) list.get(position)).textViewCopy.setText((CharSequence) texts.get(position));
        tab.setCustomView(((TextViewBinding2) list.get(position)).textViewCopy);
    }

    @Override
    public final Object call() throws IOException {
        // Here value must be a byte[], and the result is whatever read returns for it.
        return ((io.sentry.instrumentation.file.e) this.flashView).oooooO.read((byte[]) this.value);
    }

    /**
     * Here flashView must be the EventTime and value the Exception passed to each listener.
     */
    @Override
    public final void invoke(Object obj) {
        ((PlaybackEventListener) obj).onDrmSessionManagerError((PlaybackEventListener.EventTime) this.flashView, (Exception) this.value);
    }

    public CallbackAdapter(Object first, Object second) {
        this.flashView = first;
        this.value = second;
    }
}
