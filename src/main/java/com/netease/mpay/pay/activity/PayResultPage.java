/*
 * Shows the outcome of a payment inside a host activity and hands it back through the presenter.
 * onCreate takes one of two paths. It either launches a payment activity behind a hidden page with
 * an unknown-status cache, or it builds a PayResultCache from the incoming intent and renders it.
 * showPayResult chooses the success, failure or querying view, or leaves the page at once. When
 * canShowResult allows it, a delayed order query starts, and PollCallback re-queries until a
 * deadline, swapping in a new cache and rendering through the static helpers. The polling flag is
 * checked and cleared under a lock on the activity, so a queued query runs at most once each time
 * the flag is set.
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
import com.netease.mpay.PaymentResult;
import com.netease.mpay.PayChannelUtils;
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

/**
 * Wraps a FragmentActivity passed to the base class. Views and resources are all reached through
 * activity, and intentData is always read as a PayResultIntent.
 */
public class PayResultPage extends BasePayActivity {
    public PayResultPage(FragmentActivity activity) {
        super(activity);
    }

    /**
     * Static slots that onStart fills with empty listener objects and onStop clears. Because they
     * are static, every page instance shares them.
     */
    public static class PayResultListeners {

        public interface ResultListener {
        }

        public static ResultListener resultListener;

        public interface PollListener {
        }

        public static PollListener pollListener;
    }

    /**
     * Holds the status that showPayResult renders and that finishWithAction passes to the
     * presenter. Each new result replaces the whole cache; only message, completed and
     * pendingFailure are changed in place.
     */
    public static class PayResultCache {
        /**
         * Compared with PAY_STATUS_SUCCESS, PAY_STATUS_FAIL, PAY_QUERY and PAY_REFUSE; any other
         * value falls to the default branch of showPayResult.
         */
        int payStatus;
        PaymentResult paymentResult;
        @Nullable
        String message;
        /**
         * On the intent path of onCreate this holds depositBalance. A non-null value stops polling
         * for a prepay success (see shouldShowResult).
         */
        @Nullable
        Integer code;

        /**
         * Set only by finishPayAndContinue and passed to the presenter as a flag.
         */
        boolean completed;
        /**
         * Changed only when payStatus is PAY_STATUS_FAIL. When true, the failure is shown on the
         * page instead of the page closing.
         */
        boolean pendingFailure;

        public PayResultCache(int payStatus, PaymentResult paymentResult, @Nullable String message, @Nullable Integer code) {
            this.payStatus = payStatus;
            this.paymentResult = paymentResult;
            this.message = message;
            this.code = code;
        }

        private void markCompleted() {
            completed = true;
        }

        /**
         * Does nothing for any status except failure, so success, query and refusal caches keep
         * pendingFailure false.
         */
        private void setPendingFailureIfPayFailed(boolean failed) {
            if (payStatus == PAY_STATUS_FAIL) {
                pendingFailure = failed;
            }
        }

        /**
         * Decides whether polling is armed. With polling support (prepay), PAY_QUERY, or success
         * with a null code, gives true. Without it, a one-step payment gives true only for
         * PAY_QUERY, and every other case gives false.
         */
        private boolean shouldShowResult(boolean supportsPolling, boolean oneStepPayment) {
            if (supportsPolling) {
                return PAY_QUERY == payStatus || (PAY_STATUS_SUCCESS == payStatus && null == code);
            } else if (oneStepPayment) {
                return PAY_QUERY == payStatus;
            }
            return false;
        }

        /**
         * The static methods below are entry points to the private methods above, used by onCreate
         * and onActivityResult.
         */
        public static boolean canShowResult(PayResultCache cache, boolean supportsPolling, boolean oneStepPayment) {
            return cache.shouldShowResult(supportsPolling, oneStepPayment);
        }

        public static void setPendingFailure(PayResultCache cache, boolean failed) {
            cache.setPendingFailureIfPayFailed(failed);
        }

        public static void markCompletedFor(PayResultCache cache) {
            cache.markCompleted();
        }
    }

    /**
     * Status codes compared with payStatus; the values come from the intent's clientPayStatus,
     * from an activity result or from PollCallback.
     */
    static final int PAY_STATUS_SUCCESS = 0;
    static final int PAY_STATUS_FAIL = 1;
    static final int PAY_QUERY = 2;
    static final int PAY_REFUSE = 3;

    /**
     * Sent with the cloud-game finish event; reset to empty in onStop.
     */
    private String orderId = "";
    private boolean useDefaultFailureReason = false;
    /**
     * Armed in onCreate from canShowResult. The delayed query task clears it under the activity
     * lock, so the task starts a query chain only while it is still armed.
     */
    private boolean polling;
    private PayResultCache payResultCache;
    /**
     * When true, the next success or failure view sends one cloud-game finish event and then
     * clears the flag, so the event is not sent twice.
     */
    private boolean usingCloudGameWxPay = false;

    /**
     * Parent of the current result layout; rebuilt by initResultViews and emptied before each new
     * result view is inflated.
     */
    private ViewGroup resultContainer;
    private View depositButtonLayout;
    private Button returnGameButton;

    // CHECKSTYLE IGNORE 16 LINES
    private void showPayResult() {
        // Routes the cached status. Success and refusal render a view, a failure renders only when
        // pendingFailure is set, and a query renders a spinner only for one-step payments. Every
        // other path marks the cache completed and leaves through finishPayAndContinue.
        Logger2.debug("mpay-cloud," + "startShowResult,mPayResultCache.payStatus:" + payResultCache.payStatus);
        switch (payResultCache.payStatus) {
            case PAY_STATUS_SUCCESS: {//pay success
                showPaySuccess();
                break;
            }
            case PAY_STATUS_FAIL: {//pay fail
                if (payResultCache.pendingFailure) {
                    showPayFailure(payResultCache.message);
                    return;
                }

                // For Alipay failures, the message sent to the presenter is replaced with a
                // generic try-again text.
                if (PayChannelUtils.isAlipayChannel(((PayResultIntent) intentData).channelKey)) {
                    payResultCache.message = PluginHelper.getString(activity, R.string.netease_mpay__pay_failed_and_try_again);
                }
                finishPayAndContinue();
                break;
            }
            case PAY_QUERY: {//pay result unknown

                // Only one-step payments wait on this page while the order is queried; others
                // leave at once with status PAY_QUERY.
                if (((PayResultIntent) intentData).oneStepPayment) {
                    showPayQuerying();
                    return;
                }
                finishPayAndContinue();
                break;
            }
            case PAY_REFUSE: {//pay refuse
                showPayFailure(payResultCache.message);
                return;
            }
            // An unrecognised status gets the generic failure message but leaves through the same
            // continue path.
            default:
                payResultCache.message = PluginHelper.getString(activity, R.string.netease_mpay__pay_failed_and_try_again);
                finishPayAndContinue();
                break;
        }
    }

    /**
     * Fills the success layout. A QR-code message, when present, replaces the order detail block;
     * otherwise the game icon, product name and price are shown. The return button leaves with
     * CONTINUE_PAY.
     */
    private void showPaySuccess() {
        Logger2.debug("mpay-cloud," + "PayResultActivity,showPaySuccess");

        trackPaySuccess();
        setPageName2("pay_success");
        View root = LayoutInflater.from(activity).inflate(R.layout.netease_mpay__pay_result_success, clearResultContainer());
        // For one-step payments, the channel's display name is put in front of the success text.
        if (((PayResultIntent) intentData).oneStepPayment) {
            ((TextView) root.findViewById(R.id.netease_mpay__pay_success_message)).
                    setText(PayChannelUtils.getChannelDisplayName(((PayResultIntent) intentData).channelKey) + PluginHelper.getString(activity, R.string.netease_mpay__one_step_pay_success));
        }
        TextView qrCodeMessageView = (TextView) root.findViewById(R.id.netease_mpay__ext_qr_code_pay_message);
        View orderDetailView = root.findViewById(R.id.netease_mpay__pay_result_order_detail);

        if (((PayResultIntent) intentData).qrCodeMessage != null) {
            orderDetailView.setVisibility(View.GONE);
            qrCodeMessageView.setVisibility(View.VISIBLE);
            qrCodeMessageView.setText(((PayResultIntent) intentData).qrCodeMessage);
        } else {
            qrCodeMessageView.setVisibility(View.GONE);
            orderDetailView.setVisibility(View.VISIBLE);
            Drawable gameIcon = GameIconProvider.getGameIcon(activity);
            // With no icon, the layout's default image stays.
            if (gameIcon != null) {
                ((ImageView) root.findViewById(R.id.netease_mpay__game_icon)).setImageDrawable(gameIcon);
            }
            ((TextView) activity.findViewById(R.id.netease_mpay__product_name)).setText(((PayResultIntent) intentData).productName);
            ((TextView) activity.findViewById(R.id.netease_mpay__pay_result_price)).setText(OrderInit.buildPriceText(activity, ((PayResultIntent) intentData).price));
        }

        returnGameButton.setVisibility(View.VISIBLE);
        returnGameButton.setText(R.string.netease_mpay__return_game);
        returnGameButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                continuePay(PayResultPage.this, PayResultData.PayDestination.CONTINUE_PAY);

                final AnalyticsReporter report = AnalyticsReporter.getInstance();
                String buttonId = "return";
                report.reportActivityEvent(activity, buttonId);
            }
        }.withDelegate());

        depositButtonLayout.setVisibility(View.GONE);
    }

    /**
     * Sends the cloud-game finish event at most once per flag, because the flag is cleared after
     * reporting.
     */
    private void trackPaySuccess() {
        if (usingCloudGameWxPay) {
            Logger2.debug("mpay-cloud," + "PayResultActivity,showPaySuccess,isUsingCloudGameWxPay == true, so track RESULT_SUCCESS");
            String payType = "payH5";
            String status = "success";
            AnalyticsReporter.reportCloudGamePayFinish(activity, payType, orderId, status);
            usingCloudGameWxPay = false;
        }
    }

    /**
     * The cache is marked completed before dispatch, so the presenter receives completed as true.
     */
    private void finishPayAndContinue() {
        PayResultCache.markCompletedFor(payResultCache);
        finishWithAction(PayResultData.PayDestination.CONTINUE_PAY);
    }

    /**
     * Shown while a one-step payment's order is queried, with the WebView playing a loading
     * animation. Mobile-card channels get their own waiting text.
     */
    private void showPayQuerying() {
        setPageName2("pay_loading");
        final WebView loadingAnimation = (WebView) LayoutInflater.from(activity).inflate(R.layout.netease_mpay__pay_result_querying, clearResultContainer())
                .findViewById(R.id.netease_mpay__loading_animation);
        UiUtils.setupWebView(loadingAnimation);

        returnGameButton.setVisibility(View.VISIBLE);
        returnGameButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                continuePay(PayResultPage.this, PayResultData.PayDestination.CONTINUE_PAY);

                final AnalyticsReporter report = AnalyticsReporter.getInstance();
                String buttonId = "return";
                report.reportActivityEvent(activity, buttonId);
            }
        }.withDelegate());

        depositButtonLayout.setVisibility(View.GONE);

        returnGameButton.setText(R.string.netease_mpay__return_game);

        TextView pwr = (TextView) activity.findViewById(R.id.netease_mpay__pay_wait_result);
        pwr.setText("mobilecard".equals(((PayResultIntent) intentData).channelKey) ? R.string.netease_mpay__pay_wait_mcard_paying : R.string.netease_mpay__pay_wait_paying);
    }

    /**
     * Empties the container so each result view replaces the previous one instead of stacking. The
     * container is then used as the inflate parent, so the new layout is attached to it.
     */
    private ViewGroup clearResultContainer() {
        if (null != resultContainer) {
            resultContainer.removeAllViews();
        }
        return resultContainer;
    }

    @Override
    public IntentData parseIntentData(Intent intent) {
        return createIntentData(intent);
    }

    /**
     * Installs fresh listener objects each time the page starts.
     */
    @Override
    public void onStart() {
        super.onStart();

        PayResultPage.PayResultListeners.resultListener = new PayResultPage.PayResultListeners.ResultListener() {
        };
        PayResultPage.PayResultListeners.pollListener = new PayResultPage.PayResultListeners.PollListener() {
        };
    }

    /**
     * Clears the shared listeners and resets orderId and both flags, so a later visit starts with
     * no pending cloud-game report and no forced default failure text.
     */
    @Override
    public void onStop() {
        super.onStop();

        PayResultPage.PayResultListeners.resultListener = null;
        PayResultPage.PayResultListeners.pollListener = null;
        orderId = "";
        useDefaultFailureReason = false;
        usingCloudGameWxPay = false;
    }

    /**
     * Two entry paths. With an activity type and a pay intent, the page stays hidden under a
     * PAY_QUERY cache and launches the payment activity with request code 0; its answer arrives in
     * onActivityResult. Otherwise the intent already carries a result: it is cached with
     * pendingFailure set so failures render here, it is shown, and polling is armed and started
     * after a 2 s delay.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (null != ((PayResultIntent) intentData).activityType && null != ((PayResultIntent) intentData).payIntent) {
            payResultCache = new PayResultCache(PAY_QUERY, PaymentResult.PAY_CHANNEL_ERROR, null, null);
            initResultViews(false);
            ActivityNavigator.start(activity, ((PayResultIntent) intentData).activityType, ((PayResultIntent) intentData).payIntent, null, 0);
        } else {
            payResultCache = new PayResultCache(((PayResultIntent) intentData).clientPayStatus, ((PayResultIntent) intentData).paymentResult, ((PayResultIntent) intentData).resultReason, ((PayResultIntent) intentData).depositBalance);
            PayResultCache.setPendingFailure(payResultCache, true);
            initResultViews(true);
            showPayResult();
            // Polling is armed after showPayResult, so the flag is set even when rendering already
            // left the page. The delayed task checks isActivityGone before querying.
            polling = PayResultCache.canShowResult(payResultCache, ((PayResultIntent) intentData).isPrepay, ((PayResultIntent) intentData).oneStepPayment);
            startPolling(false);
            Logger2.info("PayResultActivity: on create, start polling");
        }
    }

    public PayResultIntent createIntentData(Intent intent) {
        return new PayResultIntent(intent);
    }

    @Override
    public void exitWithOrderResult() {
        finishWithAction(PayResultData.PayDestination.CONTINUE_PAY);
    }

    /**
     * Leaves toward the game instead of continuing payment, and reports a close event.
     */
    @Override
    public void exitWithGameResult() {
        finishWithAction(PayResultData.PayDestination.GAME);

        AnalyticsReporter.getInstance().reportActivityEvent(activity, "close");
    }

    /**
     * Clears the per-visit flags, then passes the whole cache to the presenter. payResultCache
     * must already be set, and onCreate sets it on both paths.
     */
    private void finishWithAction(PayResultData.PayDestination payDest) {
        if (usingCloudGameWxPay) {
            usingCloudGameWxPay = false;
        }
        if (useDefaultFailureReason) {
            useDefaultFailureReason = false;
        }
        presenter.dispatchWithFlags(payDest, payResultCache.payStatus, payResultCache.paymentResult, payResultCache.message, payResultCache.completed, payResultCache.pendingFailure);
    }

    /**
     * Replaces the content view, so it must run before any show method looks up views. A value of
     * false keeps the container invisible while a payment activity is in front. The button and
     * layout are looked up again because setContentView replaces them.
     */
    private void initResultViews(boolean visible) {
        activity.setContentView(R.layout.netease_mpay__pay_result);
        resultContainer = (ViewGroup) activity.findViewById(R.id.netease_mpay__pay_result);

        resultContainer.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);

        setCloseVisible(true);
        setBackVisible(false);

        setTitle2(PluginHelper.getString(activity, R.string.netease_mpay__pay_result_page_title));

        depositButtonLayout = activity.findViewById(R.id.netease_mpay__deposit_button_layout);
        returnGameButton = (Button) activity.findViewById(R.id.netease_mpay__return_game);
    }

    /**
     * A result aimed at the game is forwarded unchanged. Otherwise only the answer to the
     * request-code-0 launch from onCreate is handled: the intent gets the result and order id, the
     * hidden container becomes visible, and a fresh cache is rendered, with pendingFailure taken
     * from fatalFailure.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, ActivityResult2 result) {
        if (result instanceof PayResultData) {
            PayResultData payResult = (PayResultData) result;
            if (payResult.isGameDestination()) {
                presenter.dispatch(payResult.redirectDestination, payResult.payStatus, payResult.paymentResult, payResult.reason);
            } else if (null != ((PayResultIntent) intentData).payIntent && requestCode == 0) {

                ((PayResultIntent) intentData).setResult(payResult.payStatus, payResult.paymentResult, payResult.reason);
                ((PayResultIntent) intentData).setOrderId(((PayResultIntent) intentData).payIntent.orderId);
                if (null != resultContainer) {
                    resultContainer.setVisibility(View.VISIBLE);
                }

                payResultCache = new PayResultCache(payResult.payStatus, payResult.paymentResult, payResult.reason, null);
                PayResultCache.setPendingFailure(payResultCache, payResult.fatalFailure);
                showPayResult();
            }
        }
    }

    /**
     * Only when landscape is required, the views are rebuilt with the container's current
     * visibility and the current cache is rendered again.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        boolean shouldUseLandscape = SdkSupport.shouldUseLandscape(activity, ((PayResultIntent) intentData).getMpayConfig());
        if (shouldUseLandscape) {
            initResultViews(null != resultContainer && resultContainer.getVisibility() == View.VISIBLE);
            showPayResult();
        }
    }

    /**
     * Each page name change is also reported as a page view.
     */
    @Override
    public void setPageName2(String pageName) {
        super.setPageName2(pageName);
        final AnalyticsReporter report = AnalyticsReporter.getInstance();
        report.reportPageView(activity, pageName);
    }

    // Starts querying the order status once; one-step payments poll with a fixed 7 s timeout.
    private void startPolling(boolean fast) {
        // Reads the config and computes the deadline when the task runs, not when it is scheduled.
        final Runnable queryTask = new Runnable() {

            @Override
            public void run() {
                if (UiUtils.isActivityGone(activity)) {
                    return;
                }
                // Checking and clearing the flag under the activity lock means only the first of
                // several queued tasks starts a query chain.
                synchronized (activity) {
                    if (!polling) {
                        return;
                    }
                    polling = false;
                }
                CommonConfig commonConfig = new CommonConfigStore(activity).getCommonConfig();
                boolean isMcardChannel = "mobilecard".equals(((PayResultIntent) getPayIntentData(PayResultPage.this)).channelKey);
                // Interval and timeout come from the stored common config, with separate values
                // for mobile-card payments. Example: for a one-step payment the timeout is 7000
                // ms, so the deadline is now + 7000 and is passed to PollCallback together with
                // the interval.
                long interval = isMcardChannel ? commonConfig.getPollingInterval(CommonConfig.PayResultType.MCARD_PAY_RESULT) : commonConfig.getPollingInterval(CommonConfig.PayResultType.PAY_RESULT);
                long timeout = isMcardChannel ? commonConfig.getPollingTimeout(CommonConfig.PayResultType.MCARD_PAY_RESULT) : commonConfig.getPollingTimeout(CommonConfig.PayResultType.PAY_RESULT);
                if (((PayResultIntent) getPayIntentDataForPoll(PayResultPage.this)).oneStepPayment) {
                    timeout = 1000 * 7;
                }
                long deadline = System.currentTimeMillis() + timeout;

                queryPayResultFor(PayResultPage.this, interval, deadline);
            }
        };

        // true runs the query on the calling thread immediately; false runs it after 2000 ms on a
        // Handler bound to the calling thread's looper.
        if (fast) {
            queryTask.run();
        } else {
            final Handler handler = new Handler();
            handler.postDelayed(queryTask, 2000);
        }
    }

    /**
     * Each call runs one order query; PollCallback decides whether to call this again, so the loop
     * lives in the callback.
     */
    private void queryPayResult(final long interval, final long deadline) {
        OrderQueryTask query = new OrderQueryTask(activity, ((PayResultIntent) intentData).getGameId(), ((PayResultIntent) intentData).getUserType(), ((PayResultIntent) intentData).orderId, false,
                new PollCallback(PayResultPage.this, deadline, interval));

        query.execute();
    }

    /**
     * Final view when one-step polling reaches its deadline without a result.
     */
    private void showUnknownResult() {
        setPageName2("pay_unknown");

        LayoutInflater.from(activity).inflate(R.layout.netease_mpay__pay_result_unknown, clearResultContainer());

        returnGameButton.setVisibility(View.VISIBLE);
        returnGameButton.setText(R.string.netease_mpay__return_game);
        returnGameButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                continuePay(PayResultPage.this, PayResultData.PayDestination.CONTINUE_PAY);

                final AnalyticsReporter report = AnalyticsReporter.getInstance();
                String buttonId = "return";
                report.reportActivityEvent(activity, buttonId);
            }
        }.withDelegate());
        depositButtonLayout.setVisibility(View.GONE);
    }

    private void trackPayFailure() {
        if (usingCloudGameWxPay) {
            Logger2.debug("mpay-cloud," + "PayResultActivity,showPayFailure,isUsingCloudGameWxPay == true, so track RESULT_FAIL");
            String payType = "payH5";
            String status = "fail";
            AnalyticsReporter.reportCloudGamePayFinish(activity, payType, orderId, status);
            usingCloudGameWxPay = false;
        }

    }

    /**
     * useDefaultFailureReason forces the generic text once and is then cleared. Otherwise a null
     * or empty msg also falls back to the generic text.
     */
    private void showPayFailure(@Nullable String msg) {
        Logger2.debug("mpay-cloud," + "PayResultActivity,showPayFailure");

        trackPayFailure();
        setPageName2("pay_fail");
        View root = LayoutInflater.from(activity).inflate(R.layout.netease_mpay__pay_result_failure, clearResultContainer());

        ((TextView) root.findViewById(R.id.netease_mpay__order_result)).setText(R.string.netease_mpay__pay_fail);
        TextView failureReason = (TextView) root.findViewById(R.id.netease_mpay__pay_failure_reason);

        if (useDefaultFailureReason) {
            failureReason.setText(PluginHelper.getString(activity, R.string.netease_mpay__op_failure_and_try_later));
            useDefaultFailureReason = false;
        } else {
            failureReason.setText(!TextUtils.isEmpty(msg) ? msg : PluginHelper.getString(activity, R.string.netease_mpay__op_failure_and_try_later));
        }

        returnGameButton.setVisibility(View.VISIBLE);
        returnGameButton.setText(R.string.netease_mpay__return_game);
        returnGameButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                continuePay(PayResultPage.this, PayResultData.PayDestination.CONTINUE_PAY);

                final AnalyticsReporter report = AnalyticsReporter.getInstance();
                String buttonId = "return";
                report.reportActivityEvent(activity, buttonId);
            }
        }.withDelegate());

        depositButtonLayout.setVisibility(View.GONE);
    }

    /**
     * The static helpers below let PollCallback reach the page's private state and methods.
     * setPolling returns the value it stored.
     */
    public static boolean setPolling(PayResultPage page, boolean polling) {
        page.polling = polling;
        return polling;
    }

    public static boolean isPolling(PayResultPage page) {
        return page.polling;
    }

    public static void queryPayResultFor(PayResultPage page, long interval, long deadline) {
        page.queryPayResult(interval, deadline);
    }

    public static void showPayFailureFor(PayResultPage page, String message) {
        page.showPayFailure(message);
    }

    public static void continuePay(PayResultPage page, PayResultData.PayDestination destination) {
        page.finishWithAction(destination);
    }

    /**
     * All three accessors return the same intentData; callers cast it to PayResultIntent.
     */
    public static IntentData getPayIntentData(PayResultPage page) {
        return page.intentData;
    }

    public static IntentData getPayIntentDataForPoll(PayResultPage page) {
        return page.intentData;
    }

    public static IntentData getPayIntentDataForResult(PayResultPage page) {
        return page.intentData;
    }

    public static void showUnknownResultFor(PayResultPage page) {
        page.showUnknownResult();
    }

    public static void finishPayAndContinueFor(PayResultPage page) {
        page.finishPayAndContinue();
    }

    public static void showPaySuccessFor(PayResultPage page) {
        page.showPaySuccess();
    }

    /**
     * Replaces the cache so later renders and finishWithAction use the polled result; returns the
     * cache it stored.
     */
    public static PayResultCache setPayResultCache(PayResultPage page, PayResultCache cache) {
        page.payResultCache = cache;
        return cache;
    }
}
