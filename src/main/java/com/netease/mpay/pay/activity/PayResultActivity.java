/*
 * Shows the result of a payment or deposit and polls the order status until it settles. onCreate
 * either takes the status from the intent or first launches a pay activity and waits for its
 * answer in onActivityResult. Both paths store a PayResultCache, render a page chosen by its
 * status and arm polling. ResultPoller reads and replaces the cache and switches pages through the
 * static accessors as query responses arrive. Button clicks and some poll timeouts end in
 * finishWithAction, which hands the cached result to the presenter.
 */
package com.netease.mpay.pay.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.ActivityNavigator;
import com.netease.mpay.Logger2;
import com.netease.mpay.PayChannelUtils;
import com.netease.mpay.PaymentResult;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.SdkSupport;
import com.netease.mpay.data.cache.CommonConfigStore;
import com.netease.mpay.config.CommonConfig;
import com.netease.mpay.intent.ActivityResult2;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.PayResultData;
import com.netease.mpay.intent.PayResultIntent;
import com.netease.mpay.server.response.OrderInit;
import com.netease.mpay.task.request.OrderQueryTask;
import com.netease.mpay.widget.AnalyticsReporter;
import com.netease.mpay.widget.DebouncedClickListener;
import com.netease.mpay.widget.GameIconProvider;
import com.netease.mpay.widget.UiUtils;

public class PayResultActivity extends BasePayActivity {

    /**
     * Body of the page: each show* method empties it and inflates its own layout into it. It is
     * looked up again whenever showResultPage sets the content view.
     */
    private ViewGroup resultContainer;
    /**
     * Holds the return and continue-deposit buttons used by deposit pages; pages for plain
     * payments hide it and show returnGameButton instead.
     */
    private View depositButtonLayout;
    private Button payContinueButton;
    private Button depositContinueButton;
    private Button returnGameButton;
    /**
     * Last known result. finishWithAction dispatches from it, so it must be set before any button
     * or poll can fire; ResultPoller replaces it through setResultCache.
     */
    private PayResultCache resultCache;
    /**
     * Filled through PayResultCallbacks.messageListener and read only by the one-time cloud pay
     * finish report; onStop resets it.
     */
    private String tradeNo = "";
    /**
     * Set through resultListener; when true, the next failure page shows the generic retry text
     * instead of the reason and then clears it.
     */
    private boolean showRetryTip = false;
    private boolean usingCloudGameWxPay = false;
    /**
     * 标记是否需要轮询支付结果
     */
    private boolean pollStarted;

    /**
     * Status codes as read by showResultByStatus: 0 paid (for a deposit only once balance is
     * known), 1, 3 and 4 failed, any other value still pending. balance is null for plain payments
     * and while a deposit balance is unknown.
     */
    public static class PayResultCache {
        int status;
        PaymentResult paymentResult;
        @Nullable
        String message;
        @Nullable
        Integer balance;
        /**
         * Set only by finishResult, which ResultPoller calls before dispatching on a needRetry
         * response; finishWithAction passes it on to the presenter.
         */
        boolean finished;

        public PayResultCache(int status, PaymentResult paymentResult, @Nullable String message, @Nullable Integer balance) {
            this.status = status;
            this.paymentResult = paymentResult;
            this.message = message;
            this.balance = balance;
        }

        private void setFinished() {
            finished = true;
        }

        /**
         * Called by ResultPoller just before it forwards CONTINUE_PAY for a needRetry response.
         */
        public static void finishResult(PayResultCache cache) {
            cache.setFinished();
        }

        public static boolean isFinishedFor(PayResultCache cache, boolean isDeposit) {
            return cache.isFinishedWith(isDeposit);
        }

        /**
         * Its result is stored as pollStarted, so true means a query should run: status 2 always,
         * and for a deposit also status 0 without a balance. Example: a deposit with status 0 and
         * balance null gives true; status 0 with balance 30 gives false, as does status 1.
         */
        private boolean isFinishedWith(boolean isDeposit) {
            if(isDeposit) {
                return 2 == status || (0 == status && null == balance);
            } else {
                return 2 == status;
            }
        }
    }

    public PayResultActivity(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public IntentData parseIntentData(Intent intent) {
        return createIntentData(intent);
    }

    @Override
    public void exitWithOrderResult() {
        finishWithAction(PayResultData.PayDestination.CONTINUE_PAY);
    }

    @Override
    public void exitWithGameResult() {
        // Both exits dispatch the cached result; only this one also reports the close event.
        finishWithAction(PayResultData.PayDestination.GAME);
        AnalyticsReporter.getInstance().reportActivityEvent(activity, "close");
    }

    public PayResultIntent createIntentData(Intent intent) {
        return new PayResultIntent(intent);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The listener slots are static, so outside code reaches whichever instance is started;
        // onStop sets both back to null.
        PayResultCallbacks.resultListener = new PayResultCallbacks.ResultListener() {
            @Override
            public void onResult(boolean success) {
                setShowRetryTip(success);
            }
        };

        PayResultCallbacks.messageListener = new PayResultCallbacks.MessageListener() {
            @Override
            public void onMessage(boolean usingCloudWx, String tradeNo) {
                setCloudWxState(usingCloudWx, tradeNo);
            }
        };
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        pollStarted = false;
        // When the intent carries a pay activity to launch, the page is built hidden with a
        // pending placeholder result, and polling stays off until onActivityResult delivers the
        // outcome.
        if(null != ((PayResultIntent) intentData).activityType && null != ((PayResultIntent) intentData).payIntent) {
            // Status 2 is the pending code; if the user closes before the pay activity answers,
            // finishWithAction dispatches PAY_CHANNEL_ERROR with it.
            resultCache = new PayResultCache(2, PaymentResult.PAY_CHANNEL_ERROR, null, null);
            showResultPage(false);
            // Request code 0 is the one onActivityResult checks before taking this activity's
            // result.
            ActivityNavigator.start(activity, ((PayResultIntent) intentData).activityType, ((PayResultIntent) intentData).payIntent, null, 0);
        } else {
            // The intent already carries the result, so the page is visible at once and rendered
            // by status.
            resultCache = new PayResultCache(((PayResultIntent) intentData).clientPayStatus, ((PayResultIntent) intentData).paymentResult, ((PayResultIntent) intentData).resultReason, ((PayResultIntent) intentData).depositBalance);
            showResultPage(true);
            showResultByStatus();
            // Must be set before startPolling, because the delayed runnable returns early when it
            // is false; a status of 1 from the intent, for example, never queries.
            pollStarted = PayResultCache.isFinishedFor(resultCache, ((PayResultIntent) intentData).isPrepay);
            // The first query runs 2000 ms later, or at once if the window regains focus before
            // then.
            startPolling(false);
            Logger2.info("PayResultActivity: on create, start polling");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent videoVerifyResultIntent, ActivityResult2 result) {
        if(result instanceof PayResultData) {
            final PayResultData payResult = (PayResultData) result;
            // Results bound for the game are forwarded unchanged. Other results are taken only for
            // request code 0, the pay activity started in onCreate.
            if(payResult.isGameDestination()) {
                // Forwards the pay activity's own status and reason, not the cached ones.
                presenter.dispatch(payResult.redirectDestination, payResult.payStatus, payResult.paymentResult, payResult.reason);
            } else if(null != ((PayResultIntent) intentData).payIntent && 0 == requestCode) {
                ((PayResultIntent) intentData).setResult(payResult.payStatus, payResult.paymentResult, payResult.reason);
                ((PayResultIntent) intentData).setOrderId(((PayResultIntent) intentData).payIntent.orderId);

                // Reveals the page that onCreate built invisible.
                if(null != resultContainer) {
                    resultContainer.setVisibility(View.VISIBLE);
                }

                // No balance is carried over, so a deposit with status 0 shows the querying page
                // and polls until the server reports one.
                resultCache = new PayResultCache(payResult.payStatus, payResult.paymentResult, payResult.reason, null);

                showResultByStatus();
                pollStarted = PayResultCache.isFinishedFor(resultCache, ((PayResultIntent) intentData).isPrepay);
                startPolling(false);
                Logger2.info("PayResultActivity: on activity result, start polling");
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing the static slots stops callbacks reaching a stopped page; the one-shot flags
        // are reset so they cannot apply to a result shown after the next start.
        PayResultCallbacks.resultListener = null;
        PayResultCallbacks.messageListener = null;
        tradeNo = "";
        showRetryTip = false;
        usingCloudGameWxPay = false;
    }

    @Override
    public void setPageName2(String pageName) {
        super.setPageName2(pageName);
        // Every page switch goes through here, so each rendered page is reported as a page view.
        AnalyticsReporter.getInstance().reportPageView(activity, pageName);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The layout is rebuilt only when the SDK chooses landscape for this config.
        if(SdkSupport.shouldUseLandscape(activity, ((PayResultIntent) intentData).getMpayConfig())) {
            // setContentView replaces the whole view tree, so the container keeps its current
            // visibility, the button fields are looked up again and the page is rendered once more
            // by status.
            showResultPage(null != resultContainer && View.VISIBLE == resultContainer.getVisibility());
            showResultByStatus();
        }
    }

    @Override
    public void onWindowVisibilityChanged(boolean hasFocus) {
        super.onWindowVisibilityChanged(hasFocus);
        Logger2.info("PayResultActivity: on focus changed : " + hasFocus);

        // Regaining focus runs a pending poll immediately; the runnable clears the flag, so later
        // focus events do nothing until a new result arms it again.
        if(hasFocus && pollStarted) {
            startPolling(true);
        }
    }

    /**
     * Reached from ResultPoller when a one-step payment times out. Deposits get the return and
     * continue-deposit pair, plain payments a single return-to-game button.
     */
    private void showPayUnknownPage() {
        setPageName2(((PayResultIntent) intentData).isPrepay ? "deposit_unknown":"pay_unknown");
        LayoutInflater.from(activity).inflate(R.layout.netease_mpay__pay_result_unknown, clearResultContainer());

        if(((PayResultIntent) intentData).isPrepay) {
            returnGameButton.setVisibility(View.GONE);
            depositButtonLayout.setVisibility(View.VISIBLE);
            payContinueButton.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onValidClick(View v) {
                    finishWithAction(PayResultData.PayDestination.CONTINUE_PAY);
                    AnalyticsReporter.getInstance().reportActivityEvent(PayResultActivity.this.activity, "return");
                }
            }.withDelegate());
            depositContinueButton.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onValidClick(View v) {
                    finishWithAction(PayResultData.PayDestination.CONTINUE_DEPOSIT);
                    AnalyticsReporter.getInstance().reportActivityEvent(PayResultActivity.this.activity, "continue");
                }
            }.withDelegate());
        } else {
            returnGameButton.setVisibility(View.VISIBLE);
            returnGameButton.setText(R.string.netease_mpay__return_game);
            returnGameButton.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onValidClick(View v) {
                    finishWithAction(PayResultData.PayDestination.CONTINUE_PAY);
                    AnalyticsReporter.getInstance().reportActivityEvent(PayResultActivity.this.activity, "return");
                }
            }.withDelegate());
            depositButtonLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The emptied container is used as inflate root, so the new layout attaches to it and inflate
     * returns the container itself; the result is null when no page has been built.
     */
    private ViewGroup clearResultContainer() {
        if(null != resultContainer) {
            resultContainer.removeAllViews();
        }
        return resultContainer;
    }

    // 供轮询回调访问
    public static IntentData getPayIntent(PayResultActivity owner) {
        // This and the other get*Intent accessors each return the same intentData; ResultPoller
        // casts it to PayResultIntent.
        return owner.intentData;
    }

    public static IntentData getPayIntentData(PayResultActivity owner) {
        return owner.intentData;
    }

    public static IntentData getResultIntent(PayResultActivity owner) {
        return owner.intentData;
    }

    public static IntentData getFailIntent(PayResultActivity owner) {
        return owner.intentData;
    }

    public static void showSuccessPageFor(PayResultActivity owner) {
        // ResultPoller renders pages through these static wrappers after it has updated the cache.
        owner.showPaySuccess();
    }

    public static PayResultCache getResultCache(PayResultActivity owner) {
        return owner.resultCache;
    }

    public static IntentData getSuccessIntent(PayResultActivity owner) {
        return owner.intentData;
    }

    public static IntentData getDepositIntent(PayResultActivity owner) {
        return owner.intentData;
    }

    public static void showUnknownPageFor(PayResultActivity owner) {
        owner.showPayUnknownPage();
    }

    private void showResultByStatus() {
        Logger2.debug("mpay-cloud,startShowResult,mPayResultCache.payStatus:" + resultCache.status);
        // Case 0 falls through to default when a deposit has no balance yet, giving the querying
        // page. Example: status 0, deposit, balance 50 shows deposit success with 50; status 2
        // shows querying; status 3 shows failure with the cached message.
        switch (resultCache.status) {
            case 0:
                if(!((PayResultIntent) intentData).isPrepay) {
                    showPaySuccess();
                    break;
                } else if(null != resultCache.balance) {
                    showDepositSuccess(resultCache.balance);
                    break;
                }
            default:
                showQueryingPage();
                break;
            case 1:
            case 3:
            case 4:
                showFailurePage(resultCache.message);
                break;
        }
    }

    private void showPaySuccess() {
        Logger2.debug("mpay-cloud,PayResultActivity,showPaySuccess");
        // Reports the cloud pay result before rendering, at most once per setCloudWxState call.
        trackCloudWxSuccess();
        setPageName2("pay_success");
        View view = LayoutInflater.from(activity).inflate(R.layout.netease_mpay__pay_result_success, clearResultContainer());
        // One-step payments prefix the success text with the channel's display name.
        if(((PayResultIntent) intentData).oneStepPayment) {
            TextView successMessage = (TextView) view.findViewById(R.id.netease_mpay__pay_success_message);
            successMessage.setText(PayChannelUtils.getChannelDisplayName(((PayResultIntent) intentData).channelKey) + PluginHelper.getString(activity, R.string.netease_mpay__one_step_pay_success));
        }
        TextView textView = (TextView) view.findViewById(R.id.netease_mpay__ext_qr_code_pay_message);
        View orderDetail = view.findViewById(R.id.netease_mpay__pay_result_order_detail);
        // A QR code message replaces the order detail block; otherwise icon, product name and
        // formatted price are filled in.
        if(null != ((PayResultIntent) intentData).qrCodeMessage) {
            orderDetail.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            textView.setText(((PayResultIntent) intentData).qrCodeMessage);
        } else {
            textView.setVisibility(View.GONE);
            orderDetail.setVisibility(View.VISIBLE);

            // With no icon available the image view keeps its layout default.
            Drawable gameIcon = GameIconProvider.getGameIcon(activity);
            if(null != gameIcon) {
                ((ImageView)view.findViewById(R.id.netease_mpay__game_icon)).setImageDrawable(gameIcon);
            }

            ((TextView)activity.findViewById(R.id.netease_mpay__product_name)).setText(((PayResultIntent) intentData).productName);
            ((TextView)activity.findViewById(R.id.netease_mpay__pay_result_price)).setText(
                    OrderInit.buildPriceText(activity, ((PayResultIntent) intentData).price));
        }

        // Every caller reaches this only for plain payments, so the deposit button pair is always
        // hidden here.
        returnGameButton.setVisibility(View.VISIBLE);
        returnGameButton.setText(R.string.netease_mpay__return_game);
        returnGameButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                finishWithAction(PayResultData.PayDestination.CONTINUE_PAY);
                AnalyticsReporter.getInstance().reportActivityEvent(PayResultActivity.this.activity, "return");
            }
        }.withDelegate());
        depositButtonLayout.setVisibility(View.GONE);
    }

    private void trackCloudWxSuccess() {
        if (usingCloudGameWxPay) {
            Logger2.debug("mpay-cloud,PayResultActivity,showPaySuccess,isUsingCloudGameWxPay == true, so track RESULT_SUCCESS");
            AnalyticsReporter.reportCloudGamePayFinish(activity, "payH5", tradeNo, "success");
            // Clearing the flag keeps a later page from reporting the same trade again.
            usingCloudGameWxPay = false;
        }
    }

    private void showQueryingPage() {
        setPageName2(((PayResultIntent) intentData).isPrepay ? "deposit_loading":"pay_loading");

        View view = LayoutInflater.from(activity).inflate(R.layout.netease_mpay__pay_result_querying, clearResultContainer());

        WebView animWebView = view.findViewById(R.id.netease_mpay__loading_animation);
        UiUtils.setupWebView(animWebView);

        returnGameButton.setVisibility(View.VISIBLE);
        returnGameButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                finishWithAction(PayResultData.PayDestination.CONTINUE_PAY);
                AnalyticsReporter.getInstance().reportActivityEvent(PayResultActivity.this.activity, "return");
            }
        }.withDelegate());
        depositButtonLayout.setVisibility(View.GONE);
        // Deposits get the plain return label and payments return-to-game; either way the click
        // dispatches CONTINUE_PAY.
        returnGameButton.setText(((PayResultIntent) intentData).isPrepay ? R.string.netease_mpay__return : R.string.netease_mpay__return_game);

        TextView textView = (TextView)activity.findViewById(R.id.netease_mpay__pay_wait_result);
        // Mobile card payments get their own waiting text; the channel key must match the string
        // exactly.
        textView.setText("mobilecard".equals(((PayResultIntent) intentData).channelKey) ? R.string.netease_mpay__pay_wait_mcard_paying : R.string.netease_mpay__pay_wait_paying);
    }

    private void showFailurePage(@Nullable String reason) {
        Logger2.debug("mpay-cloud,PayResultActivity,showPayFailure");
        // Same one-shot reporting rule as on the success page.
        trackCloudWxFail();
        setPageName2(((PayResultIntent) intentData).isPrepay ? "deposit_fail":"pay_fail");
        View view = LayoutInflater.from(activity).inflate(R.layout.netease_mpay__pay_result_failure, clearResultContainer());
        ((TextView)view.findViewById(R.id.netease_mpay__order_result)).setText(
                ((PayResultIntent) intentData).isPrepay ? R.string.netease_mpay__prepay_result_failed : R.string.netease_mpay__pay_fail);

        TextView reasonText = (TextView)view.findViewById(R.id.netease_mpay__pay_failure_reason);
        // The retry tip wins over any reason and is used up once. Otherwise a null or empty
        // reason, as a deposit timeout sends, falls back to the generic try-later text.
        if (showRetryTip) {
            reasonText.setText(PluginHelper.getString(activity, R.string.netease_mpay__op_failure_and_try_later));
            showRetryTip = false;
        } else {
            String text = TextUtils.isEmpty(reason) ? PluginHelper.getString(activity, R.string.netease_mpay__op_failure_and_try_later) : reason;
            reasonText.setText(text);
        }

        // After a failure deposits can continue depositing, while plain payments can only return.
        if(((PayResultIntent) intentData).isPrepay) {
            returnGameButton.setVisibility(View.GONE);
            depositButtonLayout.setVisibility(View.VISIBLE);
            payContinueButton.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onValidClick(View v) {
                    finishWithAction(PayResultData.PayDestination.CONTINUE_PAY);
                    AnalyticsReporter.getInstance().reportActivityEvent(PayResultActivity.this.activity, "return");
                }
            }.withDelegate());
            depositContinueButton.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onValidClick(View v) {
                    finishWithAction(PayResultData.PayDestination.CONTINUE_DEPOSIT);
                    AnalyticsReporter.getInstance().reportActivityEvent(PayResultActivity.this.activity, "continue");
                }
            }.withDelegate());
        } else {
            returnGameButton.setVisibility(View.VISIBLE);
            returnGameButton.setText(R.string.netease_mpay__return_game);
            returnGameButton.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onValidClick(View v) {
                    finishWithAction(PayResultData.PayDestination.CONTINUE_PAY);
                    AnalyticsReporter.getInstance().reportActivityEvent(PayResultActivity.this.activity, "return");
                }
            }.withDelegate());
            depositButtonLayout.setVisibility(View.GONE);
        }
    }

    private void trackCloudWxFail() {
        if (usingCloudGameWxPay) {
            Logger2.debug("mpay-cloud,PayResultActivity,showPayFailure,isUsingCloudGameWxPay == true, so track RESULT_FAIL");
            AnalyticsReporter.reportCloudGamePayFinish(activity, "payH5", tradeNo, "fail");
            usingCloudGameWxPay = false;
        }
    }

    /**
     * Called through messageListener while the page is started; the values feed the next success
     * or failure report.
     */
    public void setCloudWxState(boolean usingCloudWx, String tradeNo) {
        this.tradeNo = tradeNo;
        usingCloudGameWxPay = usingCloudWx;
    }

    /**
     * Called through resultListener; read by the next showFailurePage.
     */
    public void setShowRetryTip(boolean showRetryTip) {
        this.showRetryTip = showRetryTip;
    }

    /**
     * Stores the cache without re-rendering and returns it; the caller shows the matching page
     * itself.
     */
    public static PayResultCache setResultCache(PayResultActivity owner, PayResultCache cache) {
        owner.resultCache = cache;
        return cache;
    }

    /**
     * keep false builds the page invisible, used while a launched pay activity has not answered.
     * Each call replaces the content view, so every view field is looked up again.
     */
    private void showResultPage(boolean keep) {
        activity.setContentView(R.layout.netease_mpay__pay_result);
        resultContainer = activity.findViewById(R.id.netease_mpay__pay_result);
        resultContainer.setVisibility(keep ? View.VISIBLE:View.INVISIBLE);

        setCloseVisible(true);
        setBackVisible(false);
        setTitle2(PluginHelper.getString(activity, ((PayResultIntent) intentData).isPrepay ? R.string.netease_mpay__deposit_result_page_title : R.string.netease_mpay__pay_result_page_title));

        depositButtonLayout = activity.findViewById(R.id.netease_mpay__deposit_button_layout);
        payContinueButton = depositButtonLayout.findViewById(R.id.netease_mpay__pay_continue);
        depositContinueButton = depositButtonLayout.findViewById(R.id.netease_mpay__deposit_continue);
        returnGameButton = activity.findViewById(R.id.netease_mpay__return_game);
    }

    /**
     * Clears the one-shot flags before dispatch so they do not apply to the next result.
     * resultCache must already be set; onCreate sets it on both paths.
     */
    private void finishWithAction(PayResultData.PayDestination destination) {
        if (usingCloudGameWxPay) {
            usingCloudGameWxPay = false;
        }

        if (showRetryTip) {
            showRetryTip = false;
        }

        // Dispatches from resultCache, so the destination picked by the button is combined with
        // whatever status the last update stored.
        presenter.dispatchWithFlags(destination, resultCache.status, resultCache.paymentResult, resultCache.message, resultCache.finished, false);
    }

    private void startPolling(boolean immediately) {
        final Runnable poll = new Runnable() {
            @Override
            public void run() {
                // The posted runnable can outlive the activity; then it does nothing.
                if(UiUtils.isActivityGone(activity)){
                    return;
                }
                // Test and clear share one lock so only the first of the delayed and
                // focus-triggered runs starts a query chain.
                synchronized (activity) {
                    if(!isPollStarted(PayResultActivity.this)) {
                        return;
                    }
                    setPollStarted(PayResultActivity.this, false);
                }
                // Interval and timeout come from the stored common config, keyed by whether the
                // channel is mobile card.
                CommonConfig commonConfig = new CommonConfigStore(activity).getCommonConfig();
                final CommonConfig.PayResultType payResultType = "mobilecard".equals(((PayResultIntent) getPayIntent(PayResultActivity.this)).channelKey) ?
                        CommonConfig.PayResultType.MCARD_PAY_RESULT : CommonConfig.PayResultType.PAY_RESULT;
                long pollTimeInterval = commonConfig.getPollingInterval(payResultType);
                long pollTimeOut = commonConfig.getPollingTimeout(payResultType);
                if (((PayResultIntent) getPayIntentData(PayResultActivity.this)).oneStepPayment) {
                    // One-step payments poll for at most 7000 ms whatever the config says.
                    pollTimeOut = 7000L;
                }
                // The deadline is fixed here and reused by every retry. Example: a configured
                // timeout of 30000 at time T gives deadline T+30000; a one-step payment gets
                // T+7000.
                long endTimeMillis = System.currentTimeMillis() + pollTimeOut;
                queryPayResultFor(PayResultActivity.this, pollTimeInterval, endTimeMillis);
            }
        };

        if(immediately) {
            poll.run();
        } else {
            // The no-argument Handler binds to the calling thread's Looper, so this must be called
            // on a thread that has one.
            new Handler().postDelayed(poll, 2000);
        }
    }

    private void queryPayResult(long pollTimeInterval, long endTimeMillis) {
        // Each query gets a fresh ResultPoller carrying the same deadline and interval; its
        // callbacks decide whether to query again.
        OrderQueryTask queryTask = new OrderQueryTask(activity, ((PayResultIntent) intentData).getGameId(), ((PayResultIntent) intentData).getUserType(),
                ((PayResultIntent) intentData).orderId, false, new ResultPoller(this, endTimeMillis, pollTimeInterval));
        if(((PayResultIntent) intentData).isPrepay) {
            // Deposits query with auto-login enabled.
            queryTask.enableAutoLogin();
        }
        queryTask.execute();
    }

    public static void queryPayResultFor(PayResultActivity owner, long pollTimeInterval, long endTimeMillis) {
        // These static wrappers let ResultPoller and the runnables reach private methods; they add
        // no checks of their own.
        owner.queryPayResult(pollTimeInterval, endTimeMillis);
    }

    public static void forwardAction(PayResultActivity owner, PayResultData.PayDestination destination) {
        owner.finishWithAction(destination);
    }

    public static void showDepositSuccessFor(PayResultActivity owner, Integer balance) {
        owner.showDepositSuccess(balance);
    }

    public static void showFailureFor(PayResultActivity owner, String reason) {
        owner.showFailurePage(reason);
    }

    private void showDepositSuccess(@Nullable Integer balance) {
        setPageName2("deposit_success");
        View view = LayoutInflater.from(activity).inflate(R.layout.netease_mpay__deposit_result_success, clearResultContainer());
        ((TextView)view.findViewById(R.id.netease_mpay__username)).setText(sessionInfo.displayName);
        TextView balanceAmountTv = ((TextView)view.findViewById(R.id.netease_mpay__user_balance_amount));
        // Only a non-null, non-negative balance is shown. Example: 120 becomes 120 followed by the
        // point unit text; null or -1 hides the field.
        if(null != balance && balance >= 0) {
            balanceAmountTv.setText(balance + PluginHelper.getString(activity, R.string.netease_mpay__price_unit_dian));
            balanceAmountTv.setVisibility(View.VISIBLE);
        } else {
            balanceAmountTv.setVisibility(View.GONE);
        }
        returnGameButton.setVisibility(View.GONE);
        depositButtonLayout.setVisibility(View.VISIBLE);
        payContinueButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                finishWithAction(PayResultData.PayDestination.CONTINUE_PAY);
                AnalyticsReporter.getInstance().reportActivityEvent(PayResultActivity.this.activity, "return");
            }
        }.withDelegate());
        depositContinueButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                finishWithAction(PayResultData.PayDestination.CONTINUE_DEPOSIT);
                AnalyticsReporter.getInstance().reportActivityEvent(PayResultActivity.this.activity, "continue");
            }
        }.withDelegate());
    }

    public static boolean isPollStarted(PayResultActivity owner) {
        return owner.pollStarted;
    }

    public static boolean setPollStarted(PayResultActivity owner, boolean pollStarted) {
        owner.pollStarted = pollStarted;
        // Returns the value just stored.
        return pollStarted;
    }

    /**
     * Listener slots that outside code uses to push state into the started page; onStart fills
     * them and onStop nulls them, so a caller while stopped finds null.
     */
    public static class PayResultCallbacks {
        public interface ResultListener {
            void onResult(boolean showRetry);
        }

        public interface MessageListener {
            void onMessage(boolean isCloudWx, String tradeNo);
        }

        public static ResultListener resultListener;
        public static MessageListener messageListener;
    }
}
