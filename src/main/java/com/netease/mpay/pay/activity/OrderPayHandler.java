/*
 * Pays an order through the Epay flow. onCreate shows a progress layout, creates the
 * PayResultDispatcher and starts requestOrder, which runs an AccountInfoTask for the order. On
 * success the PlainResponse goes to a new EpayPayHandler, whose callback reports success or
 * failure to the dispatcher. On failure, handleError from the base class chooses an action, and
 * retry repeats the same request. Leaving before a result reports an unknown outcome.
 */
package com.netease.mpay.pay.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.R;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.PayIntent;
import com.netease.mpay.intent.PayResultData;
import com.netease.mpay.pay.EpayPayHandler;
import com.netease.mpay.pay.PayResultDispatcher;
import com.netease.mpay.server.response.PlainResponse;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.task.request.AccountInfoTask;

public class OrderPayHandler extends BasePayActivity {

    public OrderPayHandler(FragmentActivity activity) {
        super(activity);
    }

    /**
     * Recursive through onRetry: each retry builds and executes a new task with the same game id,
     * user type, token and order id.
     */
    private void requestOrder() {
        new AccountInfoTask(activity,
                ((PayIntent) intentData).getGameId(), ((PayIntent) intentData).getUserType(), sessionInfo.token,
                ((PayIntent) intentData).orderId,
                new TaskCallback<PlainResponse>() {

                    @Override
                    public void onFailure(TaskCallback.ErrorInfo errorInfo, final String retData) {
                        handleError(errorInfo, retData, new BasePayActivity.ActionCallback() {
                            @Override
                            public void onRetry() {
                                requestOrder();
                            }

                            @Override
                            public void onCancel() {
                                // Cancel and error both report a plain channel failure carrying
                                // retData; no channel-error notification is used here.
                                orderHelper.notifyChannelFailure(PayResultData.PayDestination.ORDER_RESULT, retData);
                            }

                            @Override
                            public void onError() {
                                orderHelper.notifyChannelFailure(PayResultData.PayDestination.ORDER_RESULT, retData);
                            }

                            @Override
                            public void onLogout() {
                                orderHelper.notifyLogout(PayResultData.PayDestination.ORDER_RESULT, retData);
                            }
                        });
                    }

                    @Override
                    public void onSuccess(PlainResponse ret) {
                        // A new EpayPayHandler is made per successful response; its failure
                        // carries no data to the dispatcher.
                        EpayPayHandler handler = new EpayPayHandler(activity, new EpayPayHandler.Callback2() {
                            @Override
                            public void onFailure() {
                                orderHelper.notifyChannelFailure(PayResultData.PayDestination.ORDER_RESULT, null);
                            }

                            @Override
                            public void onSuccess() {
                                orderHelper.notifySuccess(PayResultData.PayDestination.ORDER_RESULT);
                            }
                        });
                        handler.pay(ret);
                    }
                }).execute();
    }

    @Override
    public IntentData parseIntentData(Intent intentData) {
        return wrapIntent(intentData);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity.setContentView(R.layout.netease_mpay__login_progress_dialog);

        // Created before requestOrder, because every task callback reports through it.
        orderHelper = new PayResultDispatcher(activity, intentData);

        setCloseVisible(false);
        // Both close and back are hidden, and the title comes from the pay channel's name field.
        setBackVisible(false);
        setTitle2(((PayIntent) intentData).payChannel.name);

        requestOrder();
    }


    public PayIntent wrapIntent(Intent intent) {
        return new PayIntent(intent);
    }

    @Override
    public void exitWithOrderResult() {
        // Leaving reports an unknown result aimed at the order result destination;
        // exitWithGameResult does the same toward the game.
        orderHelper.notifyUnknownChannel(PayResultData.PayDestination.ORDER_RESULT);
    }

    @Override
    public void exitWithGameResult() {
        orderHelper.notifyUnknownChannel(PayResultData.PayDestination.GAME);
    }


    /**
     * This is assigned only in onCreate, so callbacks must not run before that.
     */
    private PayResultDispatcher orderHelper;

}
