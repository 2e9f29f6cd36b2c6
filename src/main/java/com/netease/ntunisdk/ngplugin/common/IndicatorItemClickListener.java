/*
 * Click listener built for one position: on click it passes that position to the adapter's
 * onPositionSelected callback, and does nothing if no callback is set.
 */
package com.netease.ntunisdk.ngplugin.common;
import kotlin.jvm.functions.Function1;

import android.view.View;

public final class IndicatorItemClickListener implements View.OnClickListener {
    public final IndicatorListAdapter adapter;
    public final int position;

    public IndicatorItemClickListener(IndicatorListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        IndicatorListAdapter adapter = this.adapter;

        ParamChecks.checkParamNotNull(adapter, "this$0");
        // The callback is read at click time, so one set after the listener was built is still
        // used.
        Function1 callback = adapter.getOnPositionSelected();
        if (callback != null) {
            callback.invoke(this.position);
        }
    }
}
