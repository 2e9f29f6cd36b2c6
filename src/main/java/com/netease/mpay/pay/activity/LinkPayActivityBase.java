/*
 * Base page for paying through an external link in a web view. onCreate checks the stored account,
 * sets up the title bar, then calls the subclass's startPayFlow. Subclasses pass the server's
 * PairResp to showPayPage or showCloudPayPage. These either load the account URL and wait for a
 * redirect that matches the ticket pattern, or hand the URL straight to a DelayedCheck. That
 * check, kept in resultCallback, is driven by shouldOverrideUrlLoading and by pause, restart and
 * window visibility events, and each exit reports through orderHelper.
 */
package com.netease.mpay.pay.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.Logger2;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.SdkSupport;
import com.netease.mpay.bridge.MPayBridge;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.PayIntent;
import com.netease.mpay.intent.PayResultData;
import com.netease.mpay.pay.PayResultDispatcher;
import com.netease.mpay.plugin.Callback;
import com.netease.mpay.server.response.PairResp;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.widget.Alerter;
import com.netease.mpay.widget.LoginProgressDialog;
import com.netease.mpay.widget.UiUtils;
import com.netease.mpay.widget.webview.BaseWebViewPage;

import org.json.JSONObject;

public abstract class LinkPayActivityBase extends BaseWebViewPage {
    /**
     * Set by showPayPage or showCloudPayPage; shouldOverrideUrlLoading reads its ticket as a
     * regular expression pattern.
     */
    private PairResp payResponse;
    protected AccountInfo payChannel;
    /**
     * Null until a pay page is shown; each lifecycle hook below checks for null before it forwards
     * to this check.
     */
    protected UiUtils.DelayedCheck resultCallback;
    protected PayResultDispatcher orderHelper;

    /**
     * Created only when the account URL has to be loaded first; the check callbacks dismiss it
     * once a matching URL arrives.
     */
    private LoginProgressDialog loadingDialog;

    public LinkPayActivityBase(FragmentActivity activity) {
        super(activity, R.layout.netease_mpay__channel_link_pay, R.id.netease_mpay__link_pay_webview);
        SdkSupport.applyDefaultTheme(activity);
    }

    @Override
    public IntentData parseIntentData(Intent i) {
        return createIntentData(i);
    }

    public PayIntent createIntentData(Intent i) {
        return new PayIntent(i);
    }

    @Override
    public void changeNavigationTitle(String url) {
    }

    /**
     * On pause the pending check is dispatched, and onRestart then confirms it; both calls reach
     * only a check that showPayPage or showCloudPayPage has created.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (resultCallback != null) {
            resultCallback.dispatch();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (resultCallback != null) {
            resultCallback.confirm();
        }
    }

    /**
     * Back is always consumed: it opens the quit dialog instead of leaving the page.
     */
    @Override
    public boolean handleBackPressed() {
        showQuitDialog();
        return true;
    }

    /**
     * Asking whether swipe is enabled also shows the quit dialog, and the answer is always true.
     */
    @Override
    public boolean isSwipeEnabled() {
        super.isSwipeEnabled();
        showQuitDialog();
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (!TextUtils.isEmpty(url) && url.matches(payResponse.ticket)) {
            if (resultCallback != null) {
                resultCallback.start(url);
            }
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    /**
     * There are three outcomes. A logout error reports logout with the message. ERR_RETRY shows an
     * alert whose retry button runs startPayFlow again and whose cancel button reports a channel
     * failure. Anything else reports the failure at once.
     */
    public void handleResult(TaskCallback.ErrorInfo error, final String message) {
        if (error.isLogout()) {
            orderHelper.notifyLogout(PayResultData.PayDestination.ORDER_RESULT, message);
        } else if (TaskCallback.ErrorInfo.ERR_RETRY == error) {
            getToaster().createAlert(message, PluginHelper.getString(activity, R.string.netease_mpay__retry), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startPayFlow();
                        }
                    },
                    PluginHelper.getString(activity, R.string.netease_mpay__cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            orderHelper.notifyChannelFailure(PayResultData.PayDestination.ORDER_RESULT, message);
                        }
                    },
                    false
            );
        } else {
            orderHelper.notifyChannelFailure(PayResultData.PayDestination.ORDER_RESULT, message);
        }
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SdkSupport.applyWindowStyle(activity, activity.getWindow());

        // Created before the account check, because the logout path just below already reports
        // through it.
        orderHelper = new PayResultDispatcher(activity, intentData);

        payChannel = new AccountManager(activity, ((PayIntent) intentData).getGameId()).getAccountStore().getAccount(((PayIntent) intentData).uid);
        // A missing account for this uid, or one without a token, ends the page as a logout and
        // returns before the title, the back button or startPayFlow are set up.
        if (payChannel == null || TextUtils.isEmpty(payChannel.token)) {
            orderHelper.notifyLogout(PayResultData.PayDestination.ORDER_RESULT, PluginHelper.getString(activity, R.string.netease_mpay__err_login_expired_and_login_again));
            return;
        }

        ((TextView) activity.findViewById(R.id.netease_mpay__title_text)).setText(((PayIntent) intentData).payChannel.name);

        // The close button is hidden and back is shown instead, so the title-bar exit goes through
        // the quit dialog.
        activity.findViewById(R.id.netease_mpay__title_close).setVisibility(View.GONE);
        View backView2 = activity.findViewById(R.id.netease_mpay__title_back);
        backView2.setVisibility(View.VISIBLE);
        backView2.setOnClickListener((new com.netease.mpay.widget.DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                requestQuit(LinkPayActivityBase.this);
            }
        }).withDelegate());

        // Called last, once the dispatcher, the account and the title bar are ready.
        startPayFlow();
    }

    public static void requestQuit(LinkPayActivityBase page) {
        page.showQuitDialog();
    }

    /**
     * Subclasses start the request here and then call showPayPage or showCloudPayPage with the
     * reply; the retry button in handleResult calls it again.
     */
    public abstract void startPayFlow();

    /**
     * Gates the check in showPayPage: when it is false, the matched URL is not opened.
     */
    public abstract boolean hasPayResultHandler();

    /**
     * When checkActivity returns true, no dialog is built. The positive button reports an unknown
     * outcome to the order result, and the negative button has no listener.
     */
    private void showQuitDialog() {
        if (checkActivity()) {
            return;
        }
        Alerter alerter = new Alerter(activity);
        String message = PluginHelper.getString(activity, R.string.netease_mpay__mpay_trade_quit_tip);
        String positiveButton = PluginHelper.getString(activity, R.string.netease_mpay__continue);
        String negativeButton = PluginHelper.getString(activity, R.string.netease_mpay__return);
        alerter.createAlert(
                message,
                positiveButton,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        orderHelper.notifyUnknownChannel(PayResultData.PayDestination.ORDER_RESULT);
                    }
                },
                negativeButton,
                null,
                true
        );
    }

    /**
     * A null reply or an empty account URL reports a channel failure at once, before any check is
     * created.
     */
    public void showPayPage(PairResp response) {
        if (response == null || TextUtils.isEmpty(response.account)) {
            orderHelper.notifyChannelFailure(PayResultData.PayDestination.ORDER_RESULT, null);
            return;
        }
        resultCallback = new UiUtils.DelayedCheck<String>() {
            @Override
            public void onComplete() {
                orderHelper.notifyUnknownChannel(PayResultData.PayDestination.ORDER_RESULT);
            }

            @Override
            public boolean check(String url) {
                // setFlags with the mask FLAG_FULLSCREEN writes only that bit;
                // FORCE_NOT_FULLSCREEN lies outside the mask, so the net effect is to clear
                // FLAG_FULLSCREEN.
                Window window = activity.getWindow();
                if (window != null) {
                    window.setFlags(
                            WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN
                    );
                }
                if (getLoadingDialog(LinkPayActivityBase.this) != null && getLoadingDialog(LinkPayActivityBase.this).isShowing()) {
                    getLoadingDialog(LinkPayActivityBase.this).dismiss();
                }
                // The && short-circuits: the URL is opened only when hasPayResultHandler is true,
                // and otherwise the check returns false.
                return hasPayResultHandler() && UiUtils.openUrl(activity, url);
            }
        };

        payResponse = response;
        if (!TextUtils.isEmpty(payResponse.ticket) && !response.account.matches(payResponse.ticket)) {
            loadingDialog = LoginProgressDialog.create(activity, true);
            loadingDialog.setCanceledOnTouchOutside(false);

            // Outside taps are disabled just above; a cancel of the loading dialog reports an
            // unknown outcome, the same report the quit dialog makes.
            loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    orderHelper.notifyUnknownChannel(PayResultData.PayDestination.ORDER_RESULT);
                }
            });
            loadingDialog.show();
            webView.loadUrl(response.account);
        } else {
            resultCallback.start(response.account);
        }
    }

    /**
     * Uses the same reply checks and load-first rule as showPayPage. Its check instead passes
     * orderId to the cloud-game listener and then hands payParams to the bridge's pay executor,
     * rather than opening the URL.
     */
    public void showCloudPayPage(PairResp response, final JSONObject payParams,final String orderId) {
        if (response == null || TextUtils.isEmpty(response.account)) {
            orderHelper.notifyChannelFailure(PayResultData.PayDestination.ORDER_RESULT, null);
            return;
        }
        resultCallback = new UiUtils.DelayedCheck<String>() {
            @Override
            public void onComplete() {
                orderHelper.notifyUnknownChannel(PayResultData.PayDestination.ORDER_RESULT);
            }

            @Override
            public boolean check(String url) {
                Window window = activity.getWindow();
                if (window != null) {
                    window.setFlags(
                            WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN
                    );
                }
                if (getLoadingDialog(LinkPayActivityBase.this) != null && getLoadingDialog(LinkPayActivityBase.this).isShowing()) {
                    getLoadingDialog(LinkPayActivityBase.this).dismiss();
                }
                // Tell the cloud-game listener about the order before handing the payment to the executor
                if(PayResultActivity.PayResultCallbacks.messageListener != null){
                    Logger2.debug("mpay-cloud,applyPayWithExecutor,PayResultActivity.sCloudGameWXPay.invoke(true, orderId)");
                    PayResultActivity.PayResultCallbacks.messageListener.onMessage(true,orderId);
                }
                MPayBridge.getInstance().getPayExecutor().execute(payParams.toString(), new Callback() {
                    public void invoke(int code, String data) {
                        Logger2.debug("mpay-cloud,applyPayWithExecutor,微信支付mpay查询结果,retUnknown,i:"+code+";s:"+data);
                        // The executor's code and data are only logged. Every reply reports an
                        // unknown outcome and closes the page.
                        orderHelper.notifyUnknownChannel(PayResultData.PayDestination.ORDER_RESULT);
                        onFinish2();
                    }
                });

                // Always true, whether or not the listener was set; the outcome arrives later
                // through the executor callback.
                return  true;
            }
        };

        payResponse = response;
        if (!TextUtils.isEmpty(payResponse.ticket) && !response.account.matches(payResponse.ticket)) {
            loadingDialog = LoginProgressDialog.create(activity, true);
            loadingDialog.setCanceledOnTouchOutside(false);

            loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    orderHelper.notifyUnknownChannel(PayResultData.PayDestination.ORDER_RESULT);
                }
            });
            loadingDialog.show();
            webView.loadUrl(response.account);
        } else {
            resultCallback.start(response.account);
        }
    }

    @Override
    public void setTitle(String s) {
    }

    /**
     * Each visibility change passes the new visibility to the pending check, if there is one.
     */
    @Override
    public void onWindowVisibilityChanged(boolean visible) {
        super.onWindowVisibilityChanged(visible);
        if (resultCallback != null) {
            resultCallback.finish(visible);
        }
    }

    /**
     * Static accessor used from the check callbacks; it returns null if no loading dialog was
     * created.
     */
    public static LoginProgressDialog getLoadingDialog(LinkPayActivityBase activity) {
        return activity.loadingDialog;
    }
}
