package com.netease.ntunisdk.ngplugin.common;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.view.View;

import com.netease.kol.vo.trade.TradeOrderPlatformPrice;

public final class RemovableItemClickListener implements View.OnClickListener {
    public final PlatformPriceAdapter adapter;

    public final TradeOrderPlatformPrice itemBean;

    /**
     * Index captured when the listener was created. The removal uses it unchanged.
     */
    public final int position;

    public RemovableItemClickListener(PlatformPriceAdapter basePlatformPriceAdapter, TradeOrderPlatformPrice bean, int i) {
        adapter = basePlatformPriceAdapter;
        itemBean = bean;
        position = i;
    }

    @Override
    public final void onClick(View view) {
        PlatformPriceAdapter basePlatformPriceAdapter = adapter;
        ParamChecks.checkParamNotNull(basePlatformPriceAdapter, "this$0");
        ParamChecks.checkParamNotNull(itemBean, "$itemBean");
        // When set, the edit callback receives the item before it is removed from the list.
        Function1<TradeOrderPlatformPrice, Unit> valueCallback2 = basePlatformPriceAdapter.onEditClick;
        if (valueCallback2 != null) {
            valueCallback2.invoke(itemBean);
        }
        basePlatformPriceAdapter.getItems().remove(position);
        // Redraws the whole list, not only the removed row.
        basePlatformPriceAdapter.notifyDataSetChanged();
    }
}
