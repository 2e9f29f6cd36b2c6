package com.netease.mpay.pay.activity;

import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.intent.PayIntent;
import com.netease.mpay.task.request.AlipayOrderTask;

public class HuabeiActivity extends AlipayPayHandler {

    public HuabeiActivity(FragmentActivity activity) {
        super(activity);
    }

    /**
     * Fetches the pay order with AlipayOrderTask for this order id and session token. This page itself
     * receives the task's callback.
     */
    @Override
    public void requestPayOrder() {
        new AlipayOrderTask(
                activity,
                ((PayIntent)intentData).getGameId(),
                ((PayIntent)intentData).getUserType(),
                sessionInfo.token,
                ((PayIntent)intentData).orderId,
                this
        );
    }
}
