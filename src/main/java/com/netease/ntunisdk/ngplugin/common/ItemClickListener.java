/*
 * Handles a click by taking the adapter's item at the position captured when the listener was made
 * and passing it to the adapter's onConfigSelected function.
 */
package com.netease.ntunisdk.ngplugin.common;

import kotlin.jvm.functions.Function1;

import android.view.View;

import androidx.annotation.NonNull;

public final class ItemClickListener implements View.OnClickListener {

    public final ItemAdapter adapter;
    public final int position;

    public ItemClickListener(@NonNull ItemAdapter adapter,
                      int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ParamChecks.checkParamNotNull(adapter, "this$0");
        // The position is fixed at construction, so rows that move need a new listener.
        Object item = adapter.getItems().get(position);
        ParamChecks.checkNotNullWithSuffix(item, "dataList[position]");
        ((Function1) adapter.getOnConfigSelected()).invoke(item);
    }
}
