/*
 * Handles a click on an excellent work list item. After checking that the holder, adapter and bean
 * are non-null, a logged-in click plays the praise animation and passes the bean to the adapter's
 * item click callback if one is set, while a logged-out click only tracks the login page with a
 * fixed page label.
 */
package com.netease.ntunisdk.ngplugin.common;
import com.netease.kol.adapter.commonAdapter.BaseVH;

import android.view.View;

import com.netease.kol.adapter.excellentwork.ExcellentWorkListItemAdapter;
import com.netease.kol.vo.ExcellentWorkItemBean;

public final class ExcellentWorkClickListener implements View.OnClickListener {
    public final BaseVH holder;
    public final ExcellentWorkListItemAdapter adapter;
    public final ExcellentWorkItemBean bean;

    public ExcellentWorkClickListener(BaseVH holder, ExcellentWorkListItemAdapter adapter, ExcellentWorkItemBean bean) {
        this.holder = holder;
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseVH viewHolder = this.holder;
        ParamChecks.checkParamNotNull(viewHolder, "$holder");
        ExcellentWorkListItemAdapter itemAdapter = this.adapter;
        ParamChecks.checkParamNotNull(itemAdapter, "this$0");
        ExcellentWorkItemBean itemBean = this.bean;
        ParamChecks.checkParamNotNull(itemBean, "$bean");
        // The holder is cast to the adapter's ViewHolder to reach its binding, so a holder of
        // another type throws ClassCastException; the animation plays even when no callback is
        // set.
        if (SettingsStore.isLoggedIn()) {
            ((ExcellentWorkListItemAdapter.ViewHolder) viewHolder).getBinding().lottiePraise.playAnimation();
            kotlin.jvm.functions.Function1<ExcellentWorkItemBean, kotlin.Unit> onItemClick = itemAdapter.getOnItemClickListener();
            if (onItemClick != null) {
                onItemClick.invoke(itemBean);
            }
        } else {
            ActionLogger.trackLoginPage("\u4f18\u79c0\u4f5c\u54c1\u5c55\u793a\u9875");
        }
    }
}
