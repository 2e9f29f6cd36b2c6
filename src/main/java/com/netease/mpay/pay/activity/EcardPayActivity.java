/*
 * Runs e-card payment inside a web view. onCreate builds the result dispatcher, sets the title to
 * the channel name and loads the e-card pay link for the order. Closing the window and any pay
 * result callback both report an unknown channel outcome to the order result destination.
 */
package com.netease.mpay.pay.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.PayIntent;
import com.netease.mpay.intent.PayResultData;
import com.netease.mpay.pay.PayResultDispatcher;
import com.netease.mpay.task.LinkTargets;
import com.netease.mpay.widget.webview.WebViewActivity;

public class EcardPayActivity extends WebViewActivity {

    private PayResultDispatcher orderHelper;

    public EcardPayActivity(FragmentActivity activity) {
        super(activity);
    }

    private void applyTitle() {
        super.setTitle(((PayIntent) intentData).payChannel.name);
    }

    private void startEcardPay() {
        setBackButton(true);
        // The link is built from the game id, the user type and the ECARD_PAY target, and the
        // order id is passed to build.
        webView.loadUrl(new LinkTargets(activity, ((PayIntent) intentData).getGameId(), ((PayIntent) intentData).getUserType(), LinkTargets.LinkTarget.ECARD_PAY).build(((PayIntent) intentData).orderId));
    }


    @Override
    public IntentData parseIntentData(Intent i) {
        return createIntentData(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before startEcardPay loads the page, since closeWindow and onPayResult both
        // report through it.
        orderHelper = new PayResultDispatcher(activity, intentData);

        applyTitle();
        startEcardPay();
    }

    public PayIntent createIntentData(Intent i) {
        return new PayIntent(i);
    }

    @Override
    public void closeWindow() {
        orderHelper.notifyUnknownChannel(PayResultData.PayDestination.ORDER_RESULT);
    }

    @Override
    public WebViewConfig createWebViewConfig() {
        return new WebViewConfig(((PayIntent) intentData).getCommonData()).init();
    }

    /**
     * resultCode is not read; every call reports the same unknown outcome as closeWindow.
     */
    @Override
    public void onPayResult(int resultCode) {
        orderHelper.notifyUnknownChannel(PayResultData.PayDestination.ORDER_RESULT);
    }

    @Override
    public void onPrepare(Bundle savedInstanceState) {
        super.onPrepare(savedInstanceState);
    }
}
