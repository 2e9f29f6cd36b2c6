/*
 * Drives a payment page from the chosen channel to the result page. checkAndPay screens the
 * channel (enabled flag, required app installed, enough balance) and routes it: epay goes through
 * a session check, ecard with enough balance through an order check, and other channels straight
 * to dispatchPay, which opens the matching result page. The request methods read the token from
 * sessionInfo, and most send task failures through handleErrorWithRetry, which turns the error
 * kind into one ActionCallback call. A retry re-runs the same method, and a passed password check
 * stores a new token first. Outcomes reach the caller as PayCallback status codes or go out
 * through presenter.
 */
package com.netease.mpay.pay.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.ActivityNavigator;
import com.netease.mpay.Logger2;
import com.netease.mpay.MpaySdkManager;
import com.netease.mpay.PackageUtils;
import com.netease.mpay.PageDelegate;
import com.netease.mpay.PayChannelUtils;
import com.netease.mpay.PaymentResult;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.SdkSupport;
import com.netease.mpay.bridge.DataCallback;
import com.netease.mpay.bridge.MPayBridge;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.intent.OrderIntent;
import com.netease.mpay.intent.PayIntent;
import com.netease.mpay.intent.PayResultData;
import com.netease.mpay.intent.PayResultIntent;
import com.netease.mpay.intent.PrepayIntent;
import com.netease.mpay.pay.EpayPayHandler;
import com.netease.mpay.pay.PayResultDispatcher;
import com.netease.mpay.server.response.EmptyResp;
import com.netease.mpay.server.response.JsonResp;
import com.netease.mpay.server.response.OrderInit;
import com.netease.mpay.server.response.StatusResponse;
import com.netease.mpay.server.response.TextStatusResp;
import com.netease.mpay.task.PasswordVerifyTask;
import com.netease.mpay.task.SecurityStateTask;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.task.base.TaskCallback.ErrorInfo;
import com.netease.mpay.task.request.CloudGamePayTask;
import com.netease.mpay.task.request.OneStepPayTask;
import com.netease.mpay.task.request.PayCheckTask;
import com.netease.mpay.task.request.SessionCheckTask;
import com.netease.mpay.task.request.EpayOneStepTask;
import com.netease.mpay.widget.AnalyticsReporter;
import com.netease.mpay.widget.DebouncedClickListener;

import org.json.JSONObject;

/**
 * Base for payment pages. Subclasses decide what leaving the page reports through
 * exitWithOrderResult and exitWithGameResult. presenter and sessionInfo stay unset until
 * onCreate runs, so every request method here needs that call first, because each reads
 * sessionInfo.token.
 */
public abstract class BasePayActivity<T extends PrepayIntent> extends PageDelegate<T> {
    /**
     * Built in onCreate from the activity and intent data. queryOrder reports its cloud-game
     * outcomes through it.
     */
    protected PayResultDispatcher presenter;
    /**
     * Stored account for the intent's uid, loaded in onCreate. A passed password check in
     * handleErrorWithRetry overwrites its token, so the retried request and later ones send the
     * new one. Its userId, appId and type fields are used by the password dialog, by PayIntent and
     * OrderIntent, and by the security check in checkAndPay.
     */
    protected AccountInfo sessionInfo;
    /**
     * Holds the last setBackVisible value so the back key and the on-screen back button exit the
     * same way. It stays false until setBackVisible is called.
     */
    private boolean backVisible;

    /**
     * The theme is applied as soon as the delegate is built, before onCreate sets any content
     * view.
     */
    public BasePayActivity(FragmentActivity activity) {
        super(activity);
        SdkSupport.applyDefaultTheme(activity);
    }

    /**
     * Does nothing for a null view, such as a layout without that title button. Hiding sets GONE
     * but leaves any earlier click listener attached.
     */
    private void setVisibleWithClick(View view, boolean visible, final View.OnClickListener onClickListener) {
        if (view == null) {
            return;
        }
        if (visible) {
            view.setVisibility(View.VISIBLE);
            view.setOnClickListener(onClickListener);
            return;
        }
        view.setVisibility(View.GONE);
    }

    /**
     * Maps the channel type plus isPrepay to a result-page activity class. With no mapping, no
     * page opens and the caller only gets onFailure(null). A prepay result carries just the
     * channel key, while a normal order also carries the product name, channel title and tipShown.
     * bankcard, huabei, tenpay and weixinpay also get an app-name analytics report after the page
     * is started.
     */
    private void dispatchPay(@NonNull PayIntent payIntent, @Nullable String productName, @NonNull PayCallback payCallback) {
        PayCallback payCallback2 = payCallback;
        ActivityNavigator.ActivityClass activityType = PayChannelUtils.toActivityType(payIntent.payChannel.type, ((PrepayIntent) this.intentData).isPrepay);
        if (activityType != null) {
            PayResultIntent data = new PayResultIntent((PrepayIntent) this.intentData).setActivity(activityType, payIntent).setOrderId(payIntent.orderId);
            if (((PrepayIntent) this.intentData).isPrepay) {
                data.setChannelKey(payIntent.payChannel.type);
            } else {
                data.setProductInfo(productName, payIntent.payChannel.getTitle(), payIntent.payChannel.type, payIntent.payChannel.tipShown);
            }
            openPayResult(data);
            String channelType = payIntent.payChannel.type;
            switch (channelType) {
                case "bankcard":
                case "huabei":
                case "tenpay":
                case "weixinpay":
                    AnalyticsReporter.reportAppName(BasePayActivity.this.activity, payIntent.payChannel.type);
                    break;
                default:
                    break;
            }
        } else {
            payCallback2.onFailure(null);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate so intentData is already parsed. The game id and uid
        // from it select the stored account.
        AccountManager accountManager = new AccountManager(this.activity, ((PrepayIntent) this.intentData).getGameId());
        this.presenter = new PayResultDispatcher(this.activity, this.intentData);
        this.sessionInfo = accountManager.getAccountStore().getAccount(((PrepayIntent) this.intentData).uid);
    }

    /**
     * Cloud-game flow: the server returns a JSON payload, which is handed to
     * MPayBridge.payCloudGame. Task failures and bridge outcomes are reported to ORDER_RESULT.
     * Only an exception thrown while calling the bridge reports to GAME, with the generic
     * unknown-error text. handleError is not used here, so there is no retry or password prompt.
     */
    public void queryOrder(@NonNull String orderId) {
        new CloudGamePayTask(this.activity, ((PrepayIntent) this.intentData).getGameId(), ((PrepayIntent) this.intentData).getUserType(), this.sessionInfo.token, orderId, new TaskCallback<JsonResp>() {
            @Override
            public void onFailure(ErrorInfo errorInfo, String message) {
                BasePayActivity.this.presenter.notifyChannelFailure(PayResultData.PayDestination.ORDER_RESULT, message);
            }

            @Override
            public void onSuccess(JsonResp jsonResp) {
                try {
                    MPayBridge.getInstance().payCloudGame(BasePayActivity.this.activity, jsonResp.json, new DataCallback() {
                        @Override
                        public void onFailure(int code, String message, JSONObject data) {
                            BasePayActivity.this.presenter.notifyChannelFailure(PayResultData.PayDestination.ORDER_RESULT, message);
                        }

                        @Override
                        public void onSuccess(final JSONObject data) {
                            BasePayActivity.this.presenter.notifySuccess(PayResultData.PayDestination.ORDER_RESULT);
                        }
                    });
                } catch (Exception e) {
                    Logger2.logError(e);
                    BasePayActivity.this.presenter.notifyChannelFailure(PayResultData.PayDestination.GAME, PluginHelper.getString(BasePayActivity.this.activity, R.string.netease_mpay__unknown_error));
                }
            }
        }).execute();
    }

    @Override
    public final boolean handleBackPressed() {
        if (this.backVisible) {
            exitWithOrderResult();
            return true;
        }
        exitWithGameResult();
        return true;
    }

    /**
     * Used for ecard with enough balance. onEmpty goes on to dispatchPay. A status response maps
     * to a code: locked gives 0 SUCCESS, isSuccess gives 1 PAY_CHANNEL_ERROR, and anything else
     * gives 2 PAY_CHANNEL_UNKNOWN. On task failure, retry re-runs this method with the same
     * arguments.
     */
    private void verifyOrder(final PayIntent payIntent, final String productName, final PayCallback payCallback) {
        new PayCheckTask(this.activity, ((PrepayIntent) this.intentData).getGameId(), ((PrepayIntent) this.intentData).getUserType(), this.sessionInfo.token, payIntent.orderId, new PayCheckTask.PayCheckListener() {
            @Override
            public void onEmpty() {
                BasePayActivity.this.dispatchPay(payIntent, productName, payCallback);
            }

            @Override
            public void onFailure(ErrorInfo errorInfo, final String message) {
                BasePayActivity.this.handleError(errorInfo, message, new ActionCallback() {
                    @Override
                    public void onRetry() {
                        BasePayActivity.this.verifyOrder(payIntent, productName, payCallback);
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError() {
                        payCallback.onPayResult(1, PaymentResult.PAY_CHANNEL_ERROR, message);
                    }

                    @Override
                    public void onLogout() {
                        payCallback.onPayResult(3, PaymentResult.USER_LOGOUT, message);
                    }
                });
            }

            @Override
            public void onSuccess(StatusResponse statusResponse) {
                if (statusResponse.isLocked()) {
                    payCallback.onPayResult(0, PaymentResult.SUCCESS, null);
                } else {
                    if (statusResponse.isSuccess()) {
                        payCallback.onPayResult(1, PaymentResult.PAY_CHANNEL_ERROR, statusResponse.errorMsg);
                    } else {
                        payCallback.onPayResult(2, PaymentResult.PAY_CHANNEL_UNKNOWN, statusResponse.errorMsg);
                    }
                }
            }
        }).execute();
    }

    /**
     * One-step payment for non-epay channels. The branch order matters. A locked status wins first
     * with 0, then a not-success status gives 2, then needRetry hands the message and channel back
     * through onChannelResult, and only after that comes 1. Unlike the other request methods here,
     * cancelling the error prompt reports 4 USER_CANCEL.
     */
    private void submitChannelOrder(@NonNull final String orderId, @NonNull final OrderInit.PayChannel payChannel, @NonNull final ChannelCallback channelCallback) {
        new OneStepPayTask(this.activity, ((PrepayIntent) this.intentData).getGameId(), ((PrepayIntent) this.intentData).getUserType(), this.sessionInfo.token, orderId, payChannel.type, new TaskCallback<StatusResponse>() {
            @Override
            public void onSuccess(StatusResponse statusResponse) {
                if (statusResponse.isLocked()) {
                    channelCallback.onPayResult(0, PaymentResult.SUCCESS, null);
                } else if (!statusResponse.isSuccess()) {
                    channelCallback.onPayResult(2, PaymentResult.PAY_CHANNEL_UNKNOWN, statusResponse.errorMsg);
                } else if (statusResponse.needRetry) {
                    channelCallback.onChannelResult(statusResponse.errorMsg, payChannel);
                } else {
                    channelCallback.onPayResult(1, PaymentResult.PAY_CHANNEL_ERROR, statusResponse.errorMsg);
                }
            }

            @Override
            public void onFailure(ErrorInfo errorInfo, final String message) {
                BasePayActivity.this.handleError(errorInfo, message, new ActionCallback() {
                    @Override
                    public void onRetry() {
                        BasePayActivity.this.submitChannelOrder(orderId, payChannel, channelCallback);
                    }

                    @Override
                    public void onCancel() {
                        channelCallback.onPayResult(4, PaymentResult.USER_CANCEL, message);
                    }

                    @Override
                    public void onError() {
                        channelCallback.onPayResult(1, PaymentResult.PAY_CHANNEL_ERROR, message);
                    }

                    @Override
                    public void onLogout() {
                        channelCallback.onPayResult(3, PaymentResult.USER_LOGOUT, message);
                    }
                });
            }
        }).execute();
    }

    /**
     * The close button always leaves through exitWithGameResult, whatever backVisible holds.
     */
    public void setCloseVisible(boolean visible) {
        setVisibleWithClick(activity.findViewById(R.id.netease_mpay__title_close), visible, new DebouncedClickListener() {
            @Override
            public void onValidClick(View view) {
                BasePayActivity.this.exitWithGameResult();
            }
        }.withDelegate());
    }

    /**
     * Always shows the retry/cancel alert before retrying a retryable error.
     */
    public void handleError(ErrorInfo errorInfo, String message, ActionCallback actionCallback) {
        handleErrorWithRetry(errorInfo, message, true, actionCallback);
    }

    /**
     * Turns the error kind into one ActionCallback call. ERR_RETRY leads to a retry, after an
     * alert when showRetryPrompt is true. ERR_LOGOUT calls onLogout. ERR_PASS_VERIFY shows a
     * password dialog, then retries or cancels. Any other kind, including null, calls onError.
     * With a null callback the error is dropped and no UI is shown.
     */
    public void handleErrorWithRetry(ErrorInfo errorInfo, String message, boolean showRetryPrompt, final ActionCallback actionCallback) {
        ErrorInfo errorInfo2 = errorInfo;
        if (actionCallback == null) {
            return;
        }
        if (ErrorInfo.ERR_RETRY == errorInfo2) {
            // With showRetryPrompt false, a retryable error retries at once with no prompt.
            if (showRetryPrompt) {
                // The alert's listeners fire on a button press, so onRetry or onCancel runs later,
                // after this method has already returned.
                getToaster().createAlert(message, PluginHelper.getString(this.activity, R.string.netease_mpay__retry), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        actionCallback.onRetry();
                    }
                }, PluginHelper.getString(this.activity, R.string.netease_mpay__cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        actionCallback.onCancel();
                    }
                }, false);
                return;
            }
            actionCallback.onRetry();
        } else if (ErrorInfo.ERR_LOGOUT == errorInfo2) {
            actionCallback.onLogout();
        } else if (ErrorInfo.ERR_PASS_VERIFY == errorInfo2) {
            FragmentActivity fragmentActivity = this.activity;
            // The dialog is given the stored user id, app id and current token, along with the
            // game id and user type from the intent.
            PasswordVerifyTask.showPasswordDialog(fragmentActivity, ((PrepayIntent) this.intentData).getGameId(), ((PrepayIntent) this.intentData).getUserType(), this.sessionInfo.userId, this.sessionInfo.appId, this.sessionInfo.token, new PasswordVerifyTask.PasswordListener() {
                @Override
                public void onPassword(String token) {
                    // The token must be replaced before the retry, because each retried method
                    // reads sessionInfo.token again when it builds its task.
                    BasePayActivity.this.sessionInfo.token = token;
                    actionCallback.onRetry();
                }

                @Override
                public void onCancel() {
                    actionCallback.onCancel();
                }
            });
        } else {
            actionCallback.onError();
        }
    }

    /**
     * Does nothing when the layout has no title view. When it exists, the plugin typeface is
     * applied along with the text.
     */
    public void setTitle2(String title) {
        TextView textView;
        View findViewById = this.activity.findViewById(R.id.netease_mpay__title_text);
        if (findViewById != null && (textView = (TextView) findViewById) != null) {
            textView.setText(title);
            textView.setTypeface(PluginHelper.getTypeface());
        }
    }

    /**
     * Called by the back button and by handleBackPressed when back is visible. Being
     * package-private, it can only be implemented by subclasses in this package.
     */
    abstract void exitWithOrderResult();

    /**
     * Called by the close button and by handleBackPressed when back is hidden.
     */
    public abstract void exitWithGameResult();

    /**
     * Used by startChannelPay for epay. Once the task succeeds, EpayPayHandler runs passwdFreePay
     * on the response. Handler success gives 0 SUCCESS and handler failure gives 2
     * PAY_CHANNEL_UNKNOWN, each followed by an epay finish analytics event. The ChannelCallback
     * passed in only ever receives PayCallback calls here.
     */
    private void payWithEpayOneStep(@NonNull final String orderId, @NonNull final PayCallback payCallback) {
        new EpayOneStepTask(this.activity, ((PrepayIntent) this.intentData).getGameId(), ((PrepayIntent) this.intentData).getUserType(), this.sessionInfo.token, orderId, new TaskCallback<EmptyResp>() {
            @Override
            public void onSuccess(EmptyResp emptyResp) {
                new EpayPayHandler(BasePayActivity.this.activity, new EpayPayHandler.Callback2() {
                    @Override
                    public void onSuccess() {
                        payCallback.onPayResult(0, PaymentResult.SUCCESS, null);
                        AnalyticsReporter.reportAppFinish(BasePayActivity.this.activity, "epay", "success");
                    }

                    @Override
                    public void onFailure() {
                        payCallback.onPayResult(2, PaymentResult.PAY_CHANNEL_UNKNOWN, null);
                        AnalyticsReporter.reportAppFinish(BasePayActivity.this.activity, "epay", "fail");
                    }
                }).passwdFreePay(emptyResp);
            }

            @Override
            public void onFailure(ErrorInfo errorInfo, final String message) {
                BasePayActivity.this.handleError(errorInfo, message, new ActionCallback() {
                    @Override
                    public void onRetry() {
                        BasePayActivity.this.payWithEpayOneStep(orderId, payCallback);
                    }

                    // As in the other request methods, cancelling leaves payCallback without a
                    // result.
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError() {
                        payCallback.onPayResult(1, PaymentResult.PAY_CHANNEL_ERROR, message);
                    }

                    @Override
                    public void onLogout() {
                        payCallback.onPayResult(3, PaymentResult.USER_LOGOUT, message);
                    }
                });
            }
        }).execute();
    }

    /**
     * Starts the deposit-amount page with request code 1. openPayResult uses 2, which keeps the
     * two returns apart.
     */
    public void openDepositAmount(OrderIntent orderIntent) {
        ActivityNavigator.start(this.activity, ActivityNavigator.ActivityClass.SelectDepositAmountActivity, orderIntent, null, 1);
    }

    /**
     * The flag is stored before the button is wired, so handleBackPressed agrees with the button.
     */
    public void setBackVisible(boolean visible) {
        this.backVisible = visible;
        setVisibleWithClick(this.activity.findViewById(R.id.netease_mpay__title_back), visible, new DebouncedClickListener() {
            @Override
            public void onValidClick(View view) {
                BasePayActivity.this.exitWithOrderResult();
            }
        }.withDelegate());
    }

    /**
     * The epay route from checkAndPay. When the session-check response reports empty,
     * EpayPayHandler.pay pays in place, with the same status and analytics mapping as
     * payWithEpayOneStep. Otherwise the response text becomes the PayIntent's pay URL and
     * dispatchPay opens the result page. On failure, retry re-runs this method and cancel reports
     * nothing.
     */
    private void queryPayOrder(@NonNull final PayIntent payIntent, @Nullable final String productName, @NonNull final PayCallback payCallback) {
        new SessionCheckTask(this.activity, ((PrepayIntent) this.intentData).getGameId(), ((PrepayIntent) this.intentData).getUserType(), this.sessionInfo.token, payIntent.orderId, new TaskCallback<TextStatusResp>() {
            @Override
            public void onSuccess(TextStatusResp textStatusResp) {
                if (textStatusResp.isEmpty()) {
                    new EpayPayHandler(BasePayActivity.this.activity, new EpayPayHandler.Callback2() {
                        @Override
                        public void onSuccess() {
                            payCallback.onPayResult(0, PaymentResult.SUCCESS, null);
                            AnalyticsReporter.reportAppFinish(BasePayActivity.this.activity, "epay", "success");
                        }

                        @Override
                        public void onFailure() {
                            payCallback.onPayResult(2, PaymentResult.PAY_CHANNEL_UNKNOWN, null);
                            AnalyticsReporter.reportAppFinish(BasePayActivity.this.activity, "epay", "fail");
                        }
                    }).pay(textStatusResp);
                } else {
                    BasePayActivity.this.dispatchPay(payIntent.setPayUrl(textStatusResp.text), productName, payCallback);
                }
            }

            @Override
            public void onFailure(ErrorInfo errorInfo, final String message) {
                BasePayActivity.this.handleError(errorInfo, message, new ActionCallback() {
                    @Override
                    public void onRetry() {
                        BasePayActivity.this.queryPayOrder(payIntent, productName, payCallback);
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError() {
                        payCallback.onPayResult(1, PaymentResult.PAY_CHANNEL_ERROR, message);
                    }

                    @Override
                    public void onLogout() {
                        payCallback.onPayResult(3, PaymentResult.USER_LOGOUT, message);
                    }
                });
            }
        }).execute();
    }

    public void openPayResult(PayResultIntent payResultIntent) {
        // isPrepay (a deposit) picks the built-in PayResultActivity. Otherwise the page comes from
        // MpaySdkManager for this game id.
        ActivityNavigator.start(this.activity, payResultIntent.isPrepay ? ActivityNavigator.ActivityClass.PayResultActivity : MpaySdkManager.getPayResultActivity(this.activity, ((PrepayIntent) this.intentData).getGameId()), payResultIntent, null, 2);
    }

    /**
     * Only the type string decides the route: "epay" goes to payWithEpayOneStep and any other type
     * to submitChannelOrder. So onChannelResult can fire only for non-epay channels.
     */
    public void startChannelPay(@NonNull String orderId, @NonNull OrderInit.PayChannel payChannel, @NonNull ChannelCallback channelCallback) {
        if ("epay".equals(payChannel.type)) {
            payWithEpayOneStep(orderId, channelCallback);
        } else {
            submitChannelOrder(orderId, payChannel, channelCallback);
        }
    }

    /**
     * Checks run in order and stop at the first failure: the enabled flag, then WeChat for
     * weixinpay, then QQ or QQ Lite for tenpay, then Douyin for douyinpay. Each failure goes to
     * onFailure, and the app checks also send a not-installed analytics event.
     */
    public void checkAndPay(@NonNull String orderId, @Nullable String productName, @NonNull OrderInit.PayChannel payChannel, boolean designated, @NonNull PayCallback payCallback) {
        final PayCallback payCallback2 = payCallback;
        if (!payChannel.enabled) {
            payCallback2.onFailure(payChannel.subtitle);
            return;
        }
        // Fails only when the type is weixinpay and WeChat is not installed and MPayBridge does
        // not report pay support.
        if (!(!"weixinpay".equals(payChannel.type) || PackageUtils.isWeixinInstalled(this.activity) || MPayBridge.getInstance().isPaySupported())) {
            payCallback2.onFailure(PluginHelper.getString(this.activity, R.string.netease_mpay__weixinpay_weixin_not_install));
            AnalyticsReporter.getInstance().reportAppNotInstalled(this.activity, "weixinpay");
        } else if (!"tenpay".equals(payChannel.type) || PackageUtils.isQqOrQqLiteInstalled(this.activity)) {
            if ("douyinpay".equals(payChannel.type) && !PackageUtils.isDouyinInstalled(this.activity)) {
                payCallback2.onFailure(PluginHelper.getString(this.activity, R.string.netease_mpay__douyinpay_douyin_not_install));
                AnalyticsReporter.getInstance().reportAppNotInstalled(this.activity, "douyinpay");
            } else if (((PrepayIntent) this.intentData).isPrepay || !payChannel.isBalanceInsufficient() || designated) {
                final PayIntent payIntent = new PayIntent(((PrepayIntent) this.intentData).getCommonData(), this.sessionInfo.appId, orderId, payChannel, ((PrepayIntent) this.intentData).isPrepay);
                if (payChannel.type.equals("epay")) {
                    queryPayOrder(payIntent, productName, payCallback);
                } else if (payChannel.type.equals("ecard") && !payChannel.isBalanceInsufficient()) {
                    verifyOrder(payIntent, productName, payCallback);
                } else {
                    dispatchPay(payIntent, productName, payCallback);
                }
            } else {
                // Balance is insufficient: let the user pick a deposit amount first
                final PayCallback payCallback3 = payCallback;
                // The deposit order carries type 1, the channel title and the channel's current
                // balance.
                final OrderIntent orderIntent = new OrderIntent(((PrepayIntent) this.intentData).getCommonData(), this.sessionInfo.appId, 1, orderId, payChannel.getTitle(), Integer.valueOf(payChannel.balance));
                // Accounts whose type is 7 pass SecurityStateTask before the deposit page opens.
                // Its onCancel reports status 3 USER_LOGOUT.
                if (7 == this.sessionInfo.type) {
                    new SecurityStateTask(this.activity, ((PrepayIntent) this.intentData).getMpayConfig(), ((PrepayIntent) this.intentData).getGameId(), ((PrepayIntent) this.intentData).getUserType(), new SecurityStateTask.SecurityStateListener() {
                        @Override
                        public void onSuccess() {
                            BasePayActivity.this.openDepositAmount(orderIntent);
                        }

                        @Override
                        public void onCancel() {
                            payCallback3.onPayResult(3, PaymentResult.USER_LOGOUT, null);
                        }
                    }, this.sessionInfo, 3);
                    // Returning here keeps the deposit page from opening twice, since onSuccess
                    // above opens it.
                    return;
                }
                openDepositAmount(orderIntent);
            }
        } else {
            payCallback2.onFailure(PluginHelper.getString(this.activity, R.string.netease_mpay__weixinpay_qq_not_install));
            AnalyticsReporter.getInstance().reportAppNotInstalled(this.activity, "tenpay");
        }
    }

    /**
     * handleErrorWithRetry makes one of these calls per handled error. The retry implementations
     * in these files re-run the failed method with the same arguments.
     */
    public interface ActionCallback {
        void onCancel();

        void onError();

        void onLogout();

        void onRetry();
    }

    /**
     * Adds a path for a server status with needRetry set: submitChannelOrder passes the message
     * and channel to onChannelResult instead of a status code.
     */
    public interface ChannelCallback extends PayCallback {
        void onChannelResult(@Nullable String message, @NonNull OrderInit.PayChannel payChannel);
    }

    /**
     * onFailure reports a channel that cannot be used: disabled, app missing, or no result-page
     * mapping. onPayResult pairs a status with a PaymentResult: 0 SUCCESS, 1 PAY_CHANNEL_ERROR, 2
     * PAY_CHANNEL_UNKNOWN, 3 USER_LOGOUT, 4 USER_CANCEL.
     */
    public interface PayCallback {
        void onFailure(@Nullable String message);

        void onPayResult(int status, @Nullable PaymentResult paymentResult, @Nullable String message);
    }
}
