package com.netease.mpay.pay.activity;

import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.intent.PayIntent;
import com.netease.mpay.task.request.TokenTask;

public class ChannelPayActivity extends AlipayPayHandler {

    public ChannelPayActivity(FragmentActivity activity) {
        super(activity);
    }

    /**
     * Fetches the pay order with TokenTask for this order id and session token. This page itself
     * receives the task's callback.
     */
    @Override
    public void requestPayOrder() {
        new TokenTask(
                activity,
                ((PayIntent)intentData).getGameId(),
                ((PayIntent)intentData).getUserType(),
                sessionInfo.token,
                ((PayIntent)intentData).orderId,
                this
        );
    }
}
