/*
 * Starts the QR-code signing screen as a separate activity and, when that screen returns, turns
 * its outcome into the shared sign flow. onCreate copies the common data, order id, sign method,
 * interval and timeout into a SignPollingIntentData and launches the QR activity. onActivityResult
 * then reads the returned ResultIntent. Depending on the sign result and on whether an order id
 * was supplied, it either starts polling the order or shows a result page.
 */
package com.netease.mpay.pay.signpay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.ActivityNavigator;
import com.netease.mpay.intent.ActivityResult2;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.ResultIntent;
import com.netease.mpay.intent.SignMethodIntentData;
import com.netease.mpay.intent.SignPollingIntentData;
import com.netease.mpay.view.sign.SignResultPage;

public class QrCodeSignPay extends SignPayBase2<SignMethodIntentData> {

    private boolean signOnlyMode;

    public QrCodeSignPay(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public SignMethodIntentData parseIntentData(Intent intent) {
        return createData(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The flag is true only when the intent carries a non-empty order id. The SUCCESS and
        // FAILURE branches below use it to choose between polling the order and showing a
        // sign-only page.
        signOnlyMode = !TextUtils.isEmpty(intentData.orderId);

        SignMethodIntentData qrCodeIntentData = intentData;

        SignPollingIntentData pollingIntentData = new SignPollingIntentData(
                qrCodeIntentData.getCommonData(), qrCodeIntentData.orderId, qrCodeIntentData.signMethod,
                qrCodeIntentData.interval, qrCodeIntentData.timeout
        );

        // Request code 1 is passed here, but onActivityResult never compares requestCode. Any
        // result that reaches this page is handled as the QR screen's result.
        ActivityNavigator.start(this.activity, ActivityNavigator.ActivityClass.SignPayQrCodeActivity, pollingIntentData, null, 1);
    }

    public SignMethodIntentData createData(Intent intent) {
        return new SignMethodIntentData(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, ActivityResult2 activityResult) {
        super.onActivityResult(requestCode, resultCode, data, activityResult);

        // Only a ResultIntent carries a signResult. Any other result is handed to
        // finishWithResult, which closes this page with that result.
        if(activityResult != null && activityResult instanceof ResultIntent) {
            SignMethodIntentData qrCodeIntentData = intentData;
            SignFlowController controller = null;
            ResultInfo resultInfo = null;

            // createSignFlow builds the controller only on its first call, so the arguments given
            // in the branch that runs first decide which poll entries exist. The switch has no
            // default, so any other signResult leaves controller null and nothing is shown.
            switch (((ResultIntent) activityResult).signResult) {
                case UNKNOWN:
                    controller = createSignFlow(qrCodeIntentData.signMethod, qrCodeIntentData.orderId);
                    resultInfo = new ResultInfo(SignResultPage.SignResultType.SIGN_ONLY_UNKNOWN);
                    break;
                case SUCCESS:
                    // With an order id, a successful sign moves straight on to polling that order.
                    // Here the controller gets only the order entry, and showSignDialog starts it
                    // and opens the loading page. resultInfo stays null, so no result page
                    // appears.
                    if(signOnlyMode){
                        controller = createSignFlow(null, qrCodeIntentData.orderId);
                        controller.showSignDialog();
                    }else {
                        controller = createSignFlow(qrCodeIntentData.signMethod, null);
                        resultInfo = new ResultInfo(SignResultPage.SignResultType.SIGN_ONLY_SUCCESS);
                    }
                    break;
                case FAILURE:
                    // Both branches build the same controller and differ only in the page type. An
                    // order id gives SIGN_PAY_FAILURE, and no order id gives SIGN_ONLY_FAILURE.
                    if(signOnlyMode) {
                        controller = createSignFlow(qrCodeIntentData.signMethod, qrCodeIntentData.orderId);
                        resultInfo = new ResultInfo(SignResultPage.SignResultType.SIGN_PAY_FAILURE);
                    }else{
                        controller = createSignFlow(qrCodeIntentData.signMethod, qrCodeIntentData.orderId);
                        resultInfo = new ResultInfo(SignResultPage.SignResultType.SIGN_ONLY_FAILURE);
                    }
                    break;
            }
            // Skips showResult when a branch only started polling (SUCCESS with an order id) or
            // when no branch matched.
            if(controller != null && resultInfo != null){
                controller.showResult(resultInfo);
            }
        }else{
            activityResult.finishWithResult(this.activity);
        }
    }
}
