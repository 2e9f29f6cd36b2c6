package com.netease.mpay.codescanner;

import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.ActivityNavigator;
import com.netease.mpay.MpayConfig;
import com.netease.mpay.PaymentCallback;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.SignPayIntent;

/**
 * Pays a scanned order as a stored account: opens the pay-channel page for the order, which reports
 * the outcome to the callback.
 */
public class ScanCodePayer {
    private final FragmentActivity activity;
    private final IntentData.CommonData commonData;

    public ScanCodePayer(FragmentActivity activity, MpayConfig mpayConfig, String gameId, String userType) {
        this.activity = activity;
        this.commonData = new IntentData.CommonData(gameId, userType, mpayConfig);
    }

    public void startPay(String orderId, String payMethod, AccountInfo user, ActivityNavigator.Options options, PaymentCallback callback) {
        ActivityNavigator.start(activity, ActivityNavigator.ActivityClass.SelectPayChannelActivity,
                new SignPayIntent(commonData, user.uid, orderId, payMethod, false, callback), options, null);
    }
}
