/*
 * Runs one Alipay payment inside a host FragmentActivity. onCreate shows a progress layout and
 * builds an AlipayPaymentTask with this object as its TaskCallback, so the order data arrives in
 * onSuccess or the error in onFailure. onSuccess sends the order string down one of two paths.
 * When MPayBridge reports cloud pay both enabled and supported, it goes to the cloud executor;
 * otherwise it goes to the Alipay SDK's blocking payV2 on a TaskExecutor thread. A resultStatus
 * from the SDK path, or from cloud code 0, becomes a message for the static handler built by
 * createHandler, which maps it onto PayResultDispatcher notifications. onRestart, onResume and the
 * pay runnable share waitingForResult and checkTimer to report an unknown result when the user
 * comes back from Alipay and no result follows within 3000 ms.
 */
package com.netease.mpay.pay.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.alipay.sdk.app.PayTask;
import com.netease.mpay.Logger2;
import com.netease.mpay.R;
import com.netease.mpay.bridge.CloudResultParser;
import com.netease.mpay.bridge.MPayBridge;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.PayIntent;
import com.netease.mpay.intent.PayResultData;
import com.netease.mpay.pay.PayResultDispatcher;
import com.netease.mpay.plugin.Callback;
import com.netease.mpay.server.response.StringValue2;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.task.request.AlipayPaymentTask;
import com.netease.mpay.widget.AnalyticsReporter;
import com.netease.mpay.widget.DeviceInfoUtil;
import com.netease.mpay.widget.TaskExecutor;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class AlipayPayHandler extends BasePayActivity implements TaskCallback<StringValue2> {
    /**
     * Tags pay-result messages; handleMessage reads msg.obj only when what equals this value, and
     * otherwise treats the result as unknown.
     */
    private static final int MSG_TYPE_PAY_BACK = 101;
    /**
     * This is volatile because the pay runnable writes it on an executor thread, while onRestart
     * and the delayed check read it on the main thread.
     */
    private volatile boolean waitingForResult; //是否处于阻塞等待结果状态
    /**
     * Only onRestart sets this, and only while a result is pending. It is cleared by its own task
     * when that task fires, or cancelled by a resume that does not directly follow a restart.
     */
    private Timer checkTimer; //延时检测计时器
    /**
     * Built in onCreate before the order request starts; every outcome reported by this class goes
     * through its notify methods.
     */
    private PayResultDispatcher orderHelper;
    /**
     * This is static, so only the most recent createHandler call receives results. onPause
     * clears it; the SDK pay path keeps its own reference, while the cloud path drops results
     * arriving after that through the null checks.
     */
    private static Handler sHandler;
    /**
     * Set by onRestart and consumed by the next onResume, so that resume can tell it directly
     * follows a restart.
     */
    private boolean resumed = false;

    public AlipayPayHandler(FragmentActivity activity) {
        super(activity);
    }

    /**
     * The rest of the class casts intentData to PayIntent, which holds only because this wraps the
     * intent in one.
     */
    @Override
    public IntentData parseIntentData(Intent intentData) {
        return wrapIntent(intentData);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The progress layout stays on screen while the order request and the payment run.
        activity.setContentView(R.layout.netease_mpay__login_progress_dialog);

        orderHelper = new PayResultDispatcher(activity, intentData);

        setCloseVisible(false);
        // The back button is shown only for prepay orders; close is always hidden.
        setBackVisible(((PayIntent) intentData).isPrepay);
        setTitle2(((PayIntent) intentData).payChannel.getTitle());

        requestPayOrder();
    }

    /**
     * Called from onSuccess before either payment path starts; returns without change when the
     * activity has no window.
     */
    private void forceNotFullscreen() {
        Window win = activity.getWindow();
        if (null == win) {
            return;
        }
        // setFlags replaces only the bits in the mask, so with FLAG_FULLSCREEN as the mask and
        // absent from the value, the window's fullscreen flag ends up cleared.
        win.setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public PayIntent wrapIntent(Intent intent) {
        return new PayIntent(intent);
    }

    /**
     * Leaving at this point reports the payment as unknown, aimed at the order result destination;
     * exitWithGameResult does the same toward the game.
     */
    @Override
    public void exitWithOrderResult() {
        orderHelper.notifyUnknownChannel(PayResultData.PayDestination.ORDER_RESULT);
    }

    @Override
    public void exitWithGameResult() {
        orderHelper.notifyUnknownChannel(PayResultData.PayDestination.GAME);
    }


    /**
     * Sends the game id, user type, session token and order id; onFailure's retry action calls
     * this again with the same values.
     */
    public void requestPayOrder() {
        new AlipayPaymentTask(activity,
                ((PayIntent) intentData).getGameId(), ((PayIntent) intentData).getUserType(), sessionInfo.token,
                ((PayIntent) intentData).orderId,
                this);
    }


    @Override
    public void onRestart() {
        super.onRestart();
        resumed = true;
        Logger2.debug("AlipayActivity onResumed");


        // Restarting while still waiting means the user came back from Alipay before payV2 returned.
        // If no result arrives within 3000 ms, the order is reported as unknown.
        if (waitingForResult) {
            // When the check is disabled, no timer is scheduled and only payV2's own return ends
            // the wait.
            if (!DeviceInfoUtil.isResultCheckDisabled()) {
                Logger2.debug("AlipayActivity schedule for checking");
                checkTimer = new Timer();
                // 3秒后仍在等待结果，则按结果未知处理
                checkTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Nulled on the timer thread once it fires, so a later onResume does not
                        // cancel a timer that has already run.
                        checkTimer = null;
                        // The Timer runs on its own thread, so the recheck and the notify are
                        // posted to the main looper.
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                Logger2.debug("AlipayActivity checking, waiting = " + waitingForResult);
                                // Rechecks because payV2 may have returned during the 3000 ms.
                                // Clearing the flag before notifying keeps any later run of this
                                // check from notifying again.
                                if (waitingForResult) {
                                    setWaitingForResult(false);
                                    orderHelper.notifyUnknownChannel(PayResultData.PayDestination.ORDER_RESULT);
                                }
                            }
                        });
                    }
                }, 3000);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // For example, after a stop and return, onRestart sets resumed to true and this resume
        // reads true, resets it and keeps the timer. A later pause and resume without a stop reads
        // false and cancels any pending check.
        boolean restarted = resumed;
        resumed = false;
        Logger2.debug("AlipayActivity onPaused");
        // A resume that directly follows onRestart keeps the check scheduled there; any other
        // resume cancels the pending check.
        if (!restarted && checkTimer != null) {
            Logger2.debug("AlipayActivity AlipayNative scheduled checking cancelled");
            checkTimer.cancel();
            checkTimer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        sHandler = null;
    }

    /**
     * The no-argument Handler binds to the looper of the thread that calls createHandler, so
     * handleMessage runs on that thread.
     */
    @SuppressLint("HandlerLeak")
    public void createHandler() {
        sHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // A null message, a different what or a null obj leaves resultStatus null, which
                // falls through to the unknown branch below.
                String resultStatus = null;
                if (msg != null && MSG_TYPE_PAY_BACK == msg.what && msg.obj != null) {
                    resultStatus = (String) msg.obj;
                }

                // "9000" notifies success; "4000" or "6001" notifies failure with no data; any
                // other value, null included, notifies unknown.
                if (TextUtils.equals(resultStatus, "9000")) {
                    Logger2.info("mpay-cloud,applyPayWithExecutor,pay success，9000,retSuccess");
                    orderHelper.notifySuccess(PayResultData.PayDestination.ORDER_RESULT);

                } else if (TextUtils.equals(resultStatus, "4000") || TextUtils.equals(resultStatus, "6001")) {
                    Logger2.info("mpay-cloud,applyPayWithExecutor,pay failed，4000或6001,retFailure");
                    orderHelper.notifyChannelFailure(PayResultData.PayDestination.ORDER_RESULT, null);

                } else {
                    Logger2.info("mpay-cloud,applyPayWithExecutor,pay unknown");
                    orderHelper.notifyUnknownChannel(PayResultData.PayDestination.ORDER_RESULT);
                }

            }

        };
    }

    @Override
    public void onFailure(TaskCallback.ErrorInfo errorInfo, final String retData) {
        // handleError in the base class picks the action. Retry requests the order again, cancel
        // reports failure with retData, error reports a channel error with retData, and logout
        // reports logout.
        handleError(errorInfo, retData, new ActionCallback() {
            @Override
            public void onRetry() {
                requestPayOrder();
            }

            @Override
            public void onCancel() {
                orderHelper.notifyChannelFailure(PayResultData.PayDestination.ORDER_RESULT, retData);
            }

            @Override
            public void onError() {
                orderHelper.notifyChannelError(PayResultData.PayDestination.ORDER_RESULT, retData);
            }

            @Override
            public void onLogout() {
                orderHelper.notifyLogout(PayResultData.PayDestination.ORDER_RESULT, retData);
            }
        });
    }

    @Override
    public void onSuccess(StringValue2 v) {

        // Both paths below take the order string from v.value.
        forceNotFullscreen();
        if (MPayBridge.getInstance().isCloudPayEnabled() && MPayBridge.getInstance().isCloudPaySupported()) {//满足条件时走支付宝云接口，不满足时走sdk
            payWithServer(v);
        } else {
            payWithAlipaySdk(v);
        }

    }

    private void setWaitingForResult(boolean waitingForResult) {
        Logger2.debug("AlipayActivity setWaitingForResult = " + waitingForResult);
        this.waitingForResult = waitingForResult;
    }


    public void payWithAlipaySdk(StringValue2 v) {
        createHandler();
        // createHandler has just replaced sHandler, so this captures the handler made for this
        // payment.
        final Handler handler = sHandler;
        final String orderData = v.value;
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // The flag covers exactly the blocking payV2 call. It is cleared before the result
                // is sent, so the delayed check in onRestart cannot also fire.
                setWaitingForResult(true);
                AnalyticsReporter.reportAppName(activity, "alipay");
                PayTask alipay = new PayTask(activity);
                // payV2 blocks this executor thread until Alipay returns, which is why the flag is
                // set around it.
                Map<String, String> result = alipay.payV2(orderData, true);
                setWaitingForResult(false);
                String resultStatus = null;
                // A null map leaves resultStatus null; the message is still sent, and the handler
                // turns it into an unknown result.
                if (result != null) {
                    resultStatus = result.get("resultStatus");
                }
                Message msg = new Message();
                msg.what = MSG_TYPE_PAY_BACK;
                msg.obj = resultStatus;
                // The handler captured before paying is used, so clearing sHandler in onPause
                // does not drop the result.
                if (handler != null) {
                    handler.sendMessage(msg);
                }


                // Analytics are sent only for a non-empty status and use the same grouping as the
                // handler; for example, "6001" is reported as "fail".
                if (!TextUtils.isEmpty(resultStatus)) {
                    String r;
                    switch (resultStatus) {
                        case "9000":
                            r = "success";
                            break;
                        case "4000":
                        case "6001":
                            r = "fail";
                            break;
                        default:
                            r = "unknown";
                    }
                    AnalyticsReporter.reportAppFinish(activity, "alipay", r, result);
                }
            }
        };
        TaskExecutor.getInstance().execute(activity, payRunnable);
    }


    //根据json格式拼录支付宝云参数
    public void payWithServer(StringValue2 v) {
        final String orderData = v.value;

        Logger2.info("mpay-cloud,applyPayWithExecutor,start");
        AnalyticsReporter.reportCloudGamePayStart(activity, "payAli", ((PayIntent) intentData).orderId);
        // Builds a payload such as {"m":"payAli","order":<order string>}; a failed put is only
        // logged, and whatever was built is still sent.
        JSONObject data = new JSONObject();
        try {
            data.put("m", "payAli");
            data.put("order", orderData);
        } catch (Exception e) {
            Logger2.logException(e);
        }

        Logger2.info("mpay-cloud,applyPayWithExecutor,alipay给云平台的数据:" + data);
        MPayBridge.getInstance().getCloudExecutor().execute(data.toString(), new Callback() {
            @Override
            public void invoke(final int code, final String reply) {
                Logger2.info("mpay-cloud,applyPayWithExecutor,收到云平台的数据:" + "i:" + code + ";" + "s:" + reply);

                // The result listener, when set, is told true as soon as any reply arrives,
                // whatever its code.
                PayResultActivity.PayResultCallbacks.ResultListener resultListener =
                        PayResultActivity.PayResultCallbacks.resultListener;
                if(resultListener!=null){
                    resultListener.onResult(true);
                }

                // A fresh handler is made on reply, replacing any earlier one in sHandler, and
                // code 0 below sends its message to it.
                createHandler();

                final Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // 0 carries a nested result string, 10 is unknown, 11 and 13 both end in
                        // failure with no data, and 12 is a cancel that passes reply on. Any other
                        // code notifies nothing.
                        switch (code) {
                            case 0:
                                Logger2.info("mpay-cloud,applyPayWithExecutor,i == CODE_PAY_SUCCESS,s:" + reply);
                                // The reply wraps the Alipay result string: parse extracts it,
                                // then toMap splits it into fields, from which resultStatus is
                                // read.
                                String sResult = CloudResultParser.parse(reply).getResult();
                                Logger2.info("mpay-cloud,applyPayWithExecutor,i == CODE_PAY_SUCCESS,sResult:" + sResult);
                                Map<String, String> result = CloudResultParser.toMap(sResult);
                                String resultStatus = null;
                                if (result != null) {
                                    resultStatus = result.get("resultStatus");
                                }
                                Message msg = new Message();
                                msg.what = MSG_TYPE_PAY_BACK;
                                msg.obj = resultStatus;
                                // If onPause has cleared sHandler, nothing is notified and only an
                                // unknown finish event is tracked.
                                if (getSHandler() != null) {
                                    AnalyticsReporter.reportCloudGamePayFinish(activity, "payAli", ((PayIntent) intentData).orderId, "success");
                                    getSHandler().sendMessage(msg);
                                } else {
                                    Logger2.info("mpay-cloud,AlipayActivity.sHandler == null, track unknown");
                                    AnalyticsReporter.reportCloudGamePayFinish(activity, "payAli", ((PayIntent) intentData).orderId, "unknown");
                                }
                                break;
                            case 10:
                                Logger2.info("mpay-cloud,applyPayWithExecutor,i == CODE_PAY_UNKNOWN");
                                orderHelper.notifyUnknownChannel(PayResultData.PayDestination.ORDER_RESULT);
                                AnalyticsReporter.reportCloudGamePayFinish(activity, "payAli", ((PayIntent) intentData).orderId, "unknown");
                                break;
                            case 11:
                                Logger2.info("mpay-cloud,applyPayWithExecutor,i == CODE_PAY_FAIL");
                            // Codes 11 and 13 send no analytics finish event, unlike 0, 10 and 12.
                            case 13:
                                Logger2.info("mpay-cloud,applyPayWithExecutor,i == CODE_PAY_ERROR_PARAMETER");
                                Logger2.info("mpay-cloud,applyPayWithExecutor,i == CODE_PAY_" +
                                        "FAIL");
                                orderHelper.notifyChannelFailure(PayResultData.PayDestination.ORDER_RESULT, null);
                                break;
                            case 12:
                                Logger2.info("mpay-cloud,applyPayWithExecutor,i == CODE_PAY_USER_CANCEL,s:" + reply);
                                AnalyticsReporter.reportCloudGamePayFinish(activity, "payAli", ((PayIntent) intentData).orderId, "cancel");
                                orderHelper.notifyChannelFailure(PayResultData.PayDestination.ORDER_RESULT, reply);
                                break;
                            default:
                                break;

                        }
                    }
                };
                TaskExecutor.getInstance().execute(activity, payRunnable);
            }
        });
    }


    /**
     * Runnables read the handler through this accessor because they may run after onPause has
     * cleared it.
     */
    public static Handler getSHandler() {
        return sHandler;
    }


}
