/*
 * Pays one order through the Douyin SDK from a page that only shows progress. onCreate sets up the
 * layout and title bar, then calls requestOrder. requestOrder asks the server for Douyin pay
 * parameters with the session token and order id. Success hands them to payWithDouyin, and
 * failures go through handleError. Each outcome, including leaving the page, is reported through
 * progressPresenter.
 */
package com.netease.mpay.pay.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.Logger2;
import com.netease.mpay.R;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.PayIntent;
import com.netease.mpay.intent.PayResultData;
import com.netease.mpay.pay.PayResultDispatcher;
import com.netease.mpay.server.response.DouyinPayResponse;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.task.request.DouyinPayTask;
import com.ss.android.dypay.api.DyPay;
import com.ss.android.dypay.api.IDyPayResultCallback;

import java.util.Map;

public class DouyinPayActivity extends BasePayActivity {
    /**
     * A separate PayResultDispatcher built in onCreate after super. The outcomes here are reported
     * through it, not through the inherited presenter.
     */
    private PayResultDispatcher progressPresenter;

    public DouyinPayActivity(FragmentActivity activity) {
        super(activity);
    }

    /**
     * intentData is always a PayIntent here, and the casts to PayIntent in this class rely on
     * that.
     */
    @Override
    public IntentData parseIntentData(Intent intent) {
        return buildIntentData(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.activity.setContentView(R.layout.netease_mpay__login_progress_dialog);
        this.progressPresenter = new PayResultDispatcher(this.activity, this.intentData);
        setCloseVisible(false);
        // Back appears only for deposits and close is always hidden. For a normal order the back
        // key is the only way out, and it reports to GAME.
        setBackVisible(((PayIntent) this.intentData).isPrepay);
        setTitle2(((PayIntent) this.intentData).payChannel.name);
        // The request starts at once, with no user action needed.
        requestOrder();
    }

    public PayIntent buildIntentData(Intent intent) {
        return new PayIntent(intent);
    }

    public void requestOrder() {
        new DouyinPayTask(this.activity, ((PayIntent) this.intentData).getGameId(), ((PayIntent) this.intentData).getUserType(), this.sessionInfo.token, ((PayIntent) this.intentData).orderId, new TaskCallback<DouyinPayResponse>() {
            @Override
            public void onSuccess(DouyinPayResponse douyinPayResponse) {
                DouyinPayActivity.this.payWithDouyin(douyinPayResponse);
            }

            @Override
            public void onFailure(ErrorInfo errorInfo, final String message) {
                // A retry re-runs requestOrder after the prompt. Cancelling the prompt reports a
                // channel failure, not a cancel.
                DouyinPayActivity.this.handleError(errorInfo, message, new ActionCallback() {
                    @Override
                    public void onCancel() {
                        DouyinPayActivity.this.progressPresenter.notifyChannelFailure(PayResultData.PayDestination.ORDER_RESULT, message);
                    }

                    @Override
                    public void onError() {
                        DouyinPayActivity.this.progressPresenter.notifyChannelError(PayResultData.PayDestination.ORDER_RESULT, message);
                    }

                    @Override
                    public void onLogout() {
                        DouyinPayActivity.this.progressPresenter.notifyLogout(PayResultData.PayDestination.ORDER_RESULT, message);
                    }

                    @Override
                    public void onRetry() {
                        DouyinPayActivity.this.requestOrder();
                    }
                });
            }
        }).execute();
    }

    /**
     * Leaving early reports an unknown channel result. This method reports to ORDER_RESULT, and
     * exitWithGameResult reports the same to GAME.
     */
    @Override
    public void exitWithOrderResult() {
        this.progressPresenter.notifyUnknownChannel(PayResultData.PayDestination.ORDER_RESULT);
    }

    @Override
    public void exitWithGameResult() {
        this.progressPresenter.notifyUnknownChannel(PayResultData.PayDestination.GAME);
    }

    private void payWithDouyin(@NonNull DouyinPayResponse douyinPayResponse) {
        // The server-supplied app id is set on DyPay before the pay call is made.
        DyPay.setAppId(douyinPayResponse.appId);
        new DyPay(this.activity).pay(douyinPayResponse.getPayInfo(), new IDyPayResultCallback() {
            public void onResult(@NonNull Map<String, String> map) {
                Logger2.logInfo("DouyinPayActivity onResult: " + map);
                String resultCode = map.get("resultCode");
                String errorMsg = map.get("errorMsg");
                String extraParams = map.get("extraParams");
                // resultCode "0" and "3" count as success and "1" as cancel. Any other code, or a
                // missing one, is a channel failure with no message.
                if ("0".equals(resultCode) || "3".equals(resultCode)) {
                    DouyinPayActivity.this.progressPresenter.notifySuccess(PayResultData.PayDestination.ORDER_RESULT);
                } else if ("1".equals(resultCode)) {
                    DouyinPayActivity.this.progressPresenter.notifyCancel(PayResultData.PayDestination.ORDER_RESULT);
                } else {
                    DouyinPayActivity.this.progressPresenter.notifyChannelFailure(PayResultData.PayDestination.ORDER_RESULT, null);
                }
            }
        }, true);
    }
}
