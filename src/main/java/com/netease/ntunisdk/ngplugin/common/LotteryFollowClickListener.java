/*
 * Click handler for a follow task row of LotteryTaskAdapter. It captures a disabled flag and the
 * task and follow beans when it is created. On click it passes both beans to the adapter's follow
 * callback. The click does nothing if the flag is set or no callback is present.
 */
package com.netease.ntunisdk.ngplugin.common;

import kotlin.jvm.functions.Function2;

import android.view.View;

import com.netease.kol.adapter.lotterydraw.LotteryTaskAdapter;
import com.netease.kol.vo.lotterydraw.LotteryFollowTaskBean;
import com.netease.kol.vo.lotterydraw.LotteryTaskBean;

public final class LotteryFollowClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so a later change to whether the row is clickable needs a new
     * listener.
     */
    public final boolean clickDisabled;
    public final LotteryTaskAdapter adapter;
    public final LotteryTaskBean taskBean;
    public final LotteryFollowTaskBean followBean;

    public LotteryFollowClickListener(boolean clickDisabled, LotteryTaskAdapter lotteryTaskAdapter, LotteryTaskBean lotteryTaskBean, LotteryFollowTaskBean lotteryFollowTaskBean) {
        this.clickDisabled = clickDisabled;
        this.adapter = lotteryTaskAdapter;
        this.taskBean = lotteryTaskBean;
        this.followBean = lotteryFollowTaskBean;
    }

    @Override
    public final void onClick(View view) {
        LotteryTaskAdapter lotteryTaskAdapter = this.adapter;
        LotteryTaskBean lotteryTaskBean = this.taskBean;
        LotteryFollowTaskBean lotteryFollowTaskBean = this.followBean;

        if (!this.clickDisabled) {
            // The callback is read at click time, not at construction, so one set on the adapter
            // after binding still takes effect.
            final Function2 callback = lotteryTaskAdapter.getOnFollowClick();
            if (callback != null) {
                callback.invoke(lotteryTaskBean, lotteryFollowTaskBean);
            }
        }
    }
}
