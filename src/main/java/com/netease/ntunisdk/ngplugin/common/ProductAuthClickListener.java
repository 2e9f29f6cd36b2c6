/*
 * Click handler for one product-auth row. It captures the adapter, the row's bean and its position
 * when created. On click it passes the bean and the position to the adapter's onProductAction
 * callback.
 */
package com.netease.ntunisdk.ngplugin.common;

import kotlin.jvm.functions.Function2;

import android.view.View;

import com.netease.kol.adapter.procreator.CreateTypeRecordAdapter;
import com.netease.kol.vo.procreator.ProductAuthDataBean;

public final class ProductAuthClickListener implements View.OnClickListener {
    public final CreateTypeRecordAdapter adapter;
    public final ProductAuthDataBean itemBean;
    /**
     * Fixed at construction, so the callback receives the position from when the listener was
     * made, not the row's current one.
     */
    public final int position;

    public ProductAuthClickListener(CreateTypeRecordAdapter adapter, ProductAuthDataBean itemBean, int position) {
        this.adapter = adapter;
        this.itemBean = itemBean;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CreateTypeRecordAdapter recordAdapter = this.adapter;
        ParamChecks.checkParamNotNull(recordAdapter, "this$0");
        ProductAuthDataBean bean = this.itemBean;
        ParamChecks.checkParamNotNull(bean, "$itemBean");
        Function2 itemAction = recordAdapter.getOnProductAction();
        // With no callback set, the click does nothing.
        if (itemAction != null) {
            itemAction.invoke(bean, Integer.valueOf(this.position));
        }
    }
}
