/*
 * Click listener bound to one task bean: on click it hands that bean to the adapter's task-click
 * callback, and does nothing when no callback is set.
 */
package com.netease.ntunisdk.ngplugin.common;
import kotlin.jvm.functions.Function1;

import android.view.View;

import com.netease.kol.adapter.lotterydraw.LotteryTaskAdapter;
import com.netease.kol.vo.lotterydraw.LotteryTaskBean;

public final class LotteryTaskClickListener implements View.OnClickListener {

    public final LotteryTaskAdapter adapter;
    public final LotteryTaskBean bean;

    public LotteryTaskClickListener(LotteryTaskAdapter paramLotteryTaskAdapter, LotteryTaskBean paramLotteryTaskBean) {
        this.adapter = paramLotteryTaskAdapter;
        this.bean = paramLotteryTaskBean;
    }

    @Override
    public final void onClick(View paramView) {

        LotteryTaskAdapter adapter = this.adapter;
        ParamChecks.checkParamNotNull(adapter, "this$0");
        LotteryTaskBean bean = this.bean;
        ParamChecks.checkParamNotNull(bean, "$bean");
        GoodWorkCallback onTaskClick = adapter.getOnTaskClick();

        // The callback is read at click time, so one set after binding still takes effect.
        if (onTaskClick != null) {
            onTaskClick.invoke(bean);
        }

    }
}
