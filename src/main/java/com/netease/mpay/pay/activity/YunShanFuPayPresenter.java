/*
 * Runs a UnionPay (yunshanfu) payment for an order inside a host activity. onCreate must run
 * first: it builds the download check in dialogCallback and the PayResultDispatcher in
 * payDelegate, which every result path uses. When the UnionPay package is missing and promoText is
 * set, an alert offers a download plus a cancel or continue button chosen by payChannel.hidden;
 * otherwise requestYunShanFuOrder is called directly. A successful order response launches
 * NEPAggregatePay.unionPay and sets waitingForReturn, which the SDK callback clears. If the window
 * regains focus and the flag is still set three seconds later, the result is reported as unknown.
 */
package com.netease.mpay.pay.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.Logger2;
import com.netease.mpay.PackageUtils;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.PayIntent;
import com.netease.mpay.intent.PayResultData;
import com.netease.mpay.pay.PayResultDispatcher;
import com.netease.mpay.server.response.StringValue2;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.task.request.YunshanfuPayTask;
import com.netease.mpay.widget.AnalyticsReporter;
import com.netease.mpay.widget.Alerter;
import com.netease.mpay.widget.UiUtils;
import com.netease.nepaggregate.sdk.open.NEPAggregatePay;
import com.netease.nepaggregate.sdk.open.NEPAggregatePayCallback;
import com.netease.nepaggregate.sdk.open.NEPAggregatePayResult;

import java.util.HashMap;

public class YunShanFuPayPresenter extends BasePayActivity {

    /**
     * Created in onCreate; exitWithOrderResult and exitWithGameResult dereference it, so they must
     * not run before onCreate.
     */
    private PayResultDispatcher payDelegate;
    /**
     * Null until onCreate, which is why each lifecycle hook checks it before forwarding an event.
     */
    private UiUtils.DelayedCheck<String> dialogCallback;
    /**
     * True from the moment unionPay is called until its callback runs or the delayed focus check
     * gives up. It is read in a posted Runnable and written from several callbacks.
     */
    private volatile boolean waitingForReturn;

    public YunShanFuPayPresenter(FragmentActivity activity) {
        super(activity);
    }

    public static UiUtils.DelayedCheck<String> getDialogCallback(YunShanFuPayPresenter activity) {
        return activity.dialogCallback;
    }

    /**
     * Assigns the flag and returns the value just assigned.
     */
    public static boolean setWaitingForReturn(YunShanFuPayPresenter activity, boolean flag) {
        return activity.waitingForReturn = flag;
    }

    public static IntentData getPayIntentForDownload(YunShanFuPayPresenter activity) {
        return activity.intentData;
    }

    public static boolean isWaitingForReturn(YunShanFuPayPresenter activity) {
        return activity.waitingForReturn;
    }

    public static IntentData getPayIntentForCancel(YunShanFuPayPresenter activity) {
        return activity.intentData;
    }

    public static IntentData getIntentData(YunShanFuPayPresenter presenter) {
        return presenter.intentData;
    }

    public static void requestPayOrder(YunShanFuPayPresenter presenter) {
        presenter.requestYunShanFuOrder();
    }

    public static PayResultDispatcher getPayDelegate(YunShanFuPayPresenter presenter) {
        return presenter.payDelegate;
    }

    /**
     * On failure, handleError gets an ActionCallback. Retry calls this method again, cancel and
     * error both report a channel failure carrying the server message, and logout reports a
     * logout. On success the response's value string is handed unchanged to unionPay.
     */
    private void requestYunShanFuOrder() {
        final YunshanfuPayTask task = new YunshanfuPayTask(this.activity, ((PayIntent) intentData).getGameId(), ((PayIntent) intentData).getUserType(), sessionInfo.token, ((PayIntent) intentData).orderId, new TaskCallback<StringValue2>() {
            @Override
            public void onFailure(ErrorInfo errorInfo, final String message) {
                ActionCallback callback = new ActionCallback() {
                    @Override
                    public void onRetry() {
                        YunShanFuPayPresenter.requestPayOrder(YunShanFuPayPresenter.this);
                    }

                    @Override
                    public void onCancel() {
                        getPayDelegate(YunShanFuPayPresenter.this).notifyChannelFailure(PayResultData.PayDestination.ORDER_RESULT, message);
                    }

                    @Override
                    public void onError() {
                        getPayDelegate(YunShanFuPayPresenter.this).notifyChannelFailure(PayResultData.PayDestination.ORDER_RESULT, message);
                    }

                    @Override
                    public void onLogout() {
                        getPayDelegate(YunShanFuPayPresenter.this).notifyLogout(PayResultData.PayDestination.ORDER_RESULT, message);
                    }
                };
                handleError(errorInfo, message, callback);
            }

            @Override
            public void onSuccess(StringValue2 value) {
                AnalyticsReporter.reportAppName(activity, "yunshanfu");
                // Set before launching, so any focus change from here on treats the payment as
                // pending.
                setWaitingForReturn(YunShanFuPayPresenter.this, true);
                NEPAggregatePay pay = new NEPAggregatePay(activity);
                pay.unionPay(value.value, new NEPAggregatePayCallback() {
                    @Override
                    public void onResult(NEPAggregatePayResult result) {
                        // Cleared first, so a delayed focus check still scheduled finds nothing
                        // pending and does not report a second result.
                        setWaitingForReturn(YunShanFuPayPresenter.this, false);
                        if (result != null && NEPAggregatePayResult.PayCode.SUCCESS == result.code) {
                            getPayDelegate(YunShanFuPayPresenter.this).notifySuccess(PayResultData.PayDestination.ORDER_RESULT);
                            AnalyticsReporter.reportAppFinish(activity, "yunshanfu", "success");
                        } else {
                            // A null result or any code other than SUCCESS counts as an
                            // unknown-channel outcome, not a failure. The analytics map carries
                            // payCode and payDesc only when a result exists; otherwise null is
                            // passed.
                            getPayDelegate(YunShanFuPayPresenter.this).notifyUnknownChannel(PayResultData.PayDestination.ORDER_RESULT);
                            HashMap map = null;
                            if (result != null) {
                                map = new HashMap();
                                map.put("payCode",result.code.getPayCode());
                                map.put("payDesc",result.code.getPayDesc());
                            }
                            AnalyticsReporter.reportAppFinish(activity, "yunshanfu","fail",map);
                        }
                    }
                });
            }
        });
    }

    @Override
    public IntentData parseIntentData(Intent intent) {
        return createIntentData(intent);
    }

    public PayIntent createIntentData(Intent intent) {
        return new PayIntent(intent);
    }

    @Override
    public void exitWithOrderResult() {
        // Both exits report an unknown-channel result rather than a failure; they differ only in
        // destination.
        payDelegate.notifyUnknownChannel(PayResultData.PayDestination.ORDER_RESULT);
    }

    @Override
    public void exitWithGameResult() {
        payDelegate.notifyUnknownChannel(PayResultData.PayDestination.GAME);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // A restart is passed to the download check via confirm; the callback is null only if
        // onCreate has not run.
        if (dialogCallback != null) {
            dialogCallback.confirm();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before the layout and the alert so that the download button and the lifecycle
        // hooks find it. check opens the URL. onComplete re-checks the package: a hidden channel
        // with UnionPay still absent ends in channel failure, and anything else goes on to the
        // order request.
        dialogCallback = new UiUtils.DelayedCheck<String>() {
            @Override
            public boolean check(String downloadUrl) {
                return UiUtils.openUrl(activity, downloadUrl);
            }

            @Override
            public void onComplete() {
                if (((PayIntent) getIntentData(YunShanFuPayPresenter.this)).payChannel.hidden) {
                    if (!PackageUtils.hasPackageInfo(activity, "com.unionpay")) {
                        getPayDelegate(YunShanFuPayPresenter.this).notifyChannelFailure(PayResultData.PayDestination.ORDER_RESULT, null);
                        return;
                    }
                }
                YunShanFuPayPresenter.requestPayOrder(YunShanFuPayPresenter.this);
            }
        };
        activity.setContentView(R.layout.netease_mpay__login_progress_dialog);
        setCloseVisible(false);
        // Back is shown only for prepay orders; close is always hidden on this screen.
        setBackVisible(((PayIntent) intentData).isPrepay);
        setTitle2(((PayIntent) intentData).payChannel.name);

        payDelegate = new PayResultDispatcher(activity, intentData);

        // Offer to download the UnionPay app first when it is missing and a download link is configured
        if (!PackageUtils.hasPackageInfo(activity, "com.unionpay") && !TextUtils.isEmpty(((PayIntent) intentData).payChannel.promoText)) {
            Alerter alerter = new Alerter(activity);
            // The second event name follows the negative button's label: cancel for a hidden
            // channel, continue otherwise.
            alerter.setEvents("yunshanfu_alert", "go_download", ((PayIntent) intentData).payChannel.hidden ? "cancel" : "continue");
            alerter.createAlert(((PayIntent) intentData).payChannel.note,
                    PluginHelper.getString(activity, R.string.netease_mpay__go_download), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (getDialogCallback(YunShanFuPayPresenter.this) != null) {
                                // promoText serves as the download URL that check opens.
                                getDialogCallback(YunShanFuPayPresenter.this).start(((PayIntent) getPayIntentForDownload(YunShanFuPayPresenter.this)).payChannel.promoText);
                            }
                        }
                    },
                    PluginHelper.getString(activity, ((PayIntent) intentData).payChannel.hidden ? R.string.netease_mpay__cancel : R.string.netease_mpay__continue_pay),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // For a hidden channel the negative button ends with channel failure;
                            // otherwise the order request goes ahead without the app installed.
                            if (((PayIntent) getPayIntentForCancel(YunShanFuPayPresenter.this)).payChannel.hidden) {
                                getPayDelegate(YunShanFuPayPresenter.this).notifyChannelFailure(PayResultData.PayDestination.ORDER_RESULT, null);
                            } else {
                                YunShanFuPayPresenter.requestPayOrder(YunShanFuPayPresenter.this);
                            }
                        }
                    }, false);
        } else {
            requestYunShanFuOrder();
        }
    }

    @Override
    public void onWindowVisibilityChanged(boolean hasFocus) {
        super.onWindowVisibilityChanged(hasFocus);
        Logger2.info("YunShanFuPayActivity onWindowFocusChanged = " + hasFocus);
        if (dialogCallback != null) {
            // Every visibility change is forwarded to the download check before the
            // pending-payment check below.
            dialogCallback.finish(hasFocus);
        }
        // Example: the user returns from UnionPay without the SDK callback firing. Focus comes
        // back, and if waitingForReturn is still true 3000 ms later, it is cleared and the order
        // result is reported as unknown. A callback arriving within those 3 seconds clears the
        // flag first, so the Runnable does nothing.
        if (hasFocus) {
            if (waitingForReturn) {
                Logger2.info("YunShanFuPayActivity schedule for checking");
                // Each focus gain while waiting posts another Runnable; only the first to run
                // finds the flag set, because it clears it.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Logger2.info("YunShanFuPayActivity checking, waiting = " + isWaitingForReturn(YunShanFuPayPresenter.this));
                        if (isWaitingForReturn(YunShanFuPayPresenter.this)) {
                            setWaitingForReturn(YunShanFuPayPresenter.this, false);
                            getPayDelegate(YunShanFuPayPresenter.this).notifyUnknownChannel(PayResultData.PayDestination.ORDER_RESULT);
                        }
                    }
                }, 3 * 1000);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes each resume to the download check.
        if (dialogCallback != null) {
            dialogCallback.dispatch();
        }
    }
}
