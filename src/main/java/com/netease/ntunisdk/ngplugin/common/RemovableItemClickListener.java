/*
 * Click handler for one row of the platform price list. It passes the row's item to the adapter's
 * edit callback, removes the row by its stored index and refreshes the whole list.
 */
package com.netease.ntunisdk.ngplugin.common;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.view.View;

import com.netease.kol.vo.trade.TradeOrderPlatformPrice;

public final class RemovableItemClickListener implements View.OnClickListener {
    public final PlatformPriceAdapter adapter;

    public final TradeOrderPlatformPrice itemBean;

    public final int position;

    public RemovableItemClickListener(PlatformPriceAdapter adapter, TradeOrderPlatformPrice itemBean, int position) {
        this.adapter = adapter;
        this.itemBean = itemBean;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Both checks fail the click before any callback runs or the list is changed.
        ParamChecks.checkParamNotNull(adapter, "this$0");
        ParamChecks.checkParamNotNull(itemBean, "$itemBean");
        // The callback is optional; when it is null the row is still removed.
        Function1<TradeOrderPlatformPrice, Unit> valueCallback2 = adapter.onEditClick;
        if (valueCallback2 != null) {
            valueCallback2.invoke(itemBean);
        }
        // Removal uses the index captured at construction. That index must still match the item's
        // place in the list when the click happens.
        adapter.getItems().remove(position);
        adapter.notifyDataSetChanged();
    }
}
