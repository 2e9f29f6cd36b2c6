package com.netease.mpay.pay.signpay;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.intent.ActivityResult2;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.SignMethodPollIntentData;

/**
 * Polls without a QR page; the flow starts in onCreate.
 */
public class SignOnlyPay extends SignPayBase2<SignMethodPollIntentData> {
    public SignOnlyPay(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public SignMethodPollIntentData parseIntentData(Intent intent) {
        return createData(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Polling starts as soon as the page is created: the sign entry first, then the order if one
        // was given.
        SignFlowController controller = createSignFlow(intentData.signMethod, intentData.orderId);
        controller.showSignDialog();
    }

    public SignMethodPollIntentData createData(Intent intent) {
        return new SignMethodPollIntentData(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, ActivityResult2 activityResult) {
        super.onActivityResult(requestCode, resultCode, data, activityResult);
    }
}
