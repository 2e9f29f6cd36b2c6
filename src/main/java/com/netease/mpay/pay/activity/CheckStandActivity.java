/*
 * Runs a checkout screen for one signed order. onCreate builds the state tracker and the
 * order-result poller, then fetchOrderInit loads the OrderInit data and startPayFlow picks a path:
 * an order query for a lone "tiktokpay" channel, a channel designated in the intent, a one-step or
 * guide dialog, or the channel selector. Payments start in startPay, which passes a
 * OneStepCallback to checkAndPay or startChannelPay and in most cases starts polling; outcomes
 * come back through that callback, the poller and onActivityResult. CheckStandStateTracker is the
 * shared flow state that decides whether a result screen may open, whether polling stops and when
 * a failure falls back to the selector.
 */
package com.netease.mpay.pay.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.netease.mpay.Logger2;
import com.netease.mpay.PackageUtils;
import com.netease.mpay.PayChannelUtils;
import com.netease.mpay.PaymentResult;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.SdkSupport;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.intent.ActivityResult2;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.PayIntent;
import com.netease.mpay.intent.PayResultData;
import com.netease.mpay.intent.PayResultIntent;
import com.netease.mpay.intent.PrepayIntent;
import com.netease.mpay.intent.SignPayIntent;
import com.netease.mpay.pay.callback.PayCallback;
import com.netease.mpay.pay.channel.PayChannelFinishFragment;
import com.netease.mpay.pay.channel.PayChannelNonQrFragment;
import com.netease.mpay.pay.channel.PayChannelQrFragment;
import com.netease.mpay.pay.channel2.ChannelSelectorFragment;
import com.netease.mpay.pay.poll.PollOrderResultEngine;
import com.netease.mpay.pay.lifecycle.OnResumeExecutor;
import com.netease.mpay.server.response.ChannelUpdate;
import com.netease.mpay.server.response.OrderInit;
import com.netease.mpay.task.AccountInfoTask;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.task.request.ExitConfirmDialog;
import com.netease.mpay.task.request.OrderInitTask;
import com.netease.mpay.view.widget.PayChannelAdapter;
import com.netease.mpay.widget.AnalyticsReporter;
import com.netease.mpay.widget.DebouncedClickListener;
import com.netease.mpay.widget.GameIconProvider;
import com.netease.mpay.widget.UiUtils;
import com.netease.mpay.widget.image.ImageRequest;

import java.util.List;

/**
 * Not an Android Activity itself: it drives the FragmentActivity given to the constructor, reached
 * as the inherited activity field, for views, resources, fragments and dialogs.
 */
public class CheckStandActivity extends BasePayActivity {

    /**
     * Where each state is set: STATE_INIT at the start of startPayFlow, STATE_DESIGNATED for a
     * found designated channel, the two guide states and STATE_GUIDE_ALIPAY_ONE_STEP by the
     * dialogs, STATE_SELECTOR by showPayChannelSelector, STATE_SELECTOR_ALIPAY_ONE_STEP by
     * startPay for a tip-shown "alipay" channel, and STATE_COMPLETE after a result screen opens
     * outside the one-step flows.
     */
    public enum CheckStandState {
        STATE_INIT, STATE_DESIGNATED, STATE_GUIDE_ALIPAY_ONE_STEP, STATE_GUIDE_ALIPAY, STATE_GUIDE_EPAY, STATE_SELECTOR, STATE_SELECTOR_ALIPAY_ONE_STEP, STATE_COMPLETE
    }

    /**
     * Holds the single current state; the private constructor leaves creation to the enclosing
     * class, which makes one in onCreate. Each predicate compares against one state, except
     * isGuiding and isOneStepFlow, which each accept two.
     */
    public static class CheckStandStateTracker {
        private CheckStandState state;

        private CheckStandStateTracker() {
        }

        /**
         * Logs and stores any state with no check on the previous one, so the callers alone decide
         * the order of transitions.
         */
        public void setState(CheckStandState state) {
            Logger2.log("CheckStandState.setState: " + state);
            this.state = state;
        }

        public boolean isAlipayOneStep() {
            return state == CheckStandState.STATE_GUIDE_ALIPAY_ONE_STEP;
        }

        public boolean isGuiding() {
            return isGuideAlipay() || isGuideEpay();
        }

        public boolean isGuideAlipay() {
            return state == CheckStandState.STATE_GUIDE_ALIPAY;
        }

        public boolean isGuideEpay() {
            return state == CheckStandState.STATE_GUIDE_EPAY;
        }

        public boolean isSelector() {
            return state == CheckStandState.STATE_SELECTOR;
        }

        public boolean isSelectorAlipayOneStep() {
            return state == CheckStandState.STATE_SELECTOR_ALIPAY_ONE_STEP;
        }

        /**
         * True in either one-step state; startPayResultActivity then keeps polling and skips
         * STATE_COMPLETE, and handlePayResult may take the channel tip flag.
         */
        public boolean isOneStepFlow() {
            return isAlipayOneStep() || isSelectorAlipayOneStep();
        }

        public boolean isComplete() {
            return state == CheckStandState.STATE_COMPLETE;
        }

        public boolean isDesignated() {
            return state == CheckStandState.STATE_DESIGNATED;
        }
    }

    /**
     * Account data for this game id, handed to ExitConfirmDialog in verifyOrder.
     */
    private AccountManager paymentStore;
    private CheckStandStateTracker stateTracker;
    /**
     * Polls the order result between startPayTimer and stopPayTimer and reports through the
     * dispatcher built in onCreate.
     */
    private PollOrderResultEngine payProcessor;
    /**
     * Queue of work run on resume; OneStepCallback posts deferred failures here through
     * getEcardController.
     */
    private OnResumeExecutor ecardController;
    /**
     * Null until fetchOrderInit succeeds; most methods below read it without a null check, so they
     * must run after that point.
     */
    private OrderInit orderInit;
    /**
     * Null until showPayChannelSelector runs.
     */
    private ChannelSelectorFragment selectorFragment;
    /**
     * Set by setupView; non-null means the checkout layout is already inflated.
     */
    private View contentView;
    private TextView amountView;

    public CheckStandActivity(FragmentActivity activity) {
        super(activity);
    }

    /**
     * Shows the checkout layout and the channel list and moves to STATE_SELECTOR. It can run many
     * times: setupView inflates once, and an existing selector fragment found by its container id
     * is reused with the current channels instead of adding a second one. Picking a channel
     * updates the amount text to that channel's title and swaps the pay fragment shown in the info
     * container.
     */
    private void showPayChannelSelector() {
        setupView();
        contentView.setVisibility(View.VISIBLE);
        setupLastPay();

        stateTracker.setState(CheckStandState.STATE_SELECTOR);

        final View payChannelInfoContainer = activity.findViewById(R.id.netease_mpay__pay_channel_info2);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();

        // findFragmentById also returns a fragment added by an earlier call, so repeat calls only
        // refresh its channel list.
        selectorFragment = (ChannelSelectorFragment) fragmentManager.findFragmentById(R.id.netease_mpay__pay_channel_selector2);
        if (this.selectorFragment != null) {
            this.selectorFragment.setChannels(orderInit.channels);
        } else {
            final String productName = ((SignPayIntent) intentData).getGameId();
            final List<OrderInit.PayChannel> orderInitChannels = orderInit.channels;
            selectorFragment = ChannelSelectorFragment.newInstance(productName, orderInitChannels, orderInit.token, new PayChannelAdapter.ChannelClickListener() {
                // Each click builds a new callback pair and a new pay fragment for the picked
                // channel.
                @Override
                public void onChannelClick(@NonNull OrderInit.PayChannel channel) {
                    Logger2.log("SelectPayChannel2Activity onPayChannelSelected: " + channel);
                    amountView.setText(formatAmount(channel.getTitle()));
                    final com.netease.mpay.pay.callback.PayCallback payCallback = new com.netease.mpay.pay.callback.PayCallback() {
                        @Override
                        public void onPayResult(TaskCallback.ErrorInfo ei, String message, boolean shouldRetry, ActionCallback callback) {
                            handleErrorWithRetry(ei, message, shouldRetry, callback);
                        }

                        @Override
                        public void onChannelSelected(@NonNull OrderInit.PayChannel channel) {
                            // A channel chosen from inside a pay fragment goes through startPay as
                            // a non-designated payment.
                            startPay(channel, false);
                        }

                        @Override
                        public void onPayError(final String message) {
                            getToaster().showWindowText(message);
                        }
                    };
                    ChannelCallback channelCallback = createCallback(channel);
                    final Fragment payFragment = createPayFragment(channel, channelCallback, payCallback);
                    // replace drops the fragment of the previously picked channel from the info
                    // container.
                    fragmentManager.beginTransaction().replace(R.id.netease_mpay__pay_channel_info2, payFragment).commit();
                }
            }, new ChannelSelectorFragment.SelectorCallback() {
                @Override
                public void onListModeChanged(boolean shortList) {
                    Logger2.log("SelectPayChannel2Activity onSelector2FragmentSwitched: " + shortList);
                    // In the short list mode the info container is hidden, so no pay fragment
                    // shows.
                    payChannelInfoContainer.setVisibility(shortList ? View.GONE : View.VISIBLE);
                }
            }).setMaxChannelCount(orderInit.minAmount);
            fragmentManager.beginTransaction().add(R.id.netease_mpay__pay_channel_selector2, selectorFragment).commit();
        }

    }

    /**
     * Reads the currency field of orderInit and is passed as the product name to the result
     * screen; null before the order init data arrives.
     */
    @Nullable
    private String getProductName() {
        return orderInit != null ? orderInit.currency : null;
    }

    /**
     * Shows a shortcut for the channel named by orderInit.description. The entry is hidden first,
     * so any early return (no order data, empty description, no enabled channel with that id)
     * leaves it hidden; it becomes visible only at the end. Clicking it selects a QR channel
     * inside the selector, or starts a non-designated payment for any other channel.
     */
    private void setupLastPay() {
        final View lastPayView = activity.findViewById(R.id.netease_mpay__pay_lastpay);
        lastPayView.setVisibility(View.GONE);
        if (null == orderInit) {
            return;
        }
        String description = orderInit.description;
        if (TextUtils.isEmpty(description)) {
            return;
        }
        final OrderInit.PayChannel lastChannel = orderInit.findEnabledChannel(description);
        if (null == lastChannel) {
            return;
        }

        ImageView iconView = (ImageView) lastPayView.findViewById(R.id.netease_mpay__lastpay_icon);
        // The logo is loaded only when the order is discountable; otherwise the icon view keeps
        // what the layout gives it.
        if (orderInit.discountable) {
            // The requested size is twice the ic_22 dimension in pixels, for both width and
            // height.
            int iconSize = activity.getResources().getDimensionPixelSize(R.dimen.netease_mpay__ic_22) * 2;
            new ImageRequest(lastChannel.logoUrl, iconSize, iconSize).setPlaceholderRes(lastChannel.getIconRes()).load(activity, ((SignPayIntent) intentData).getGameId(), iconView);
        }

        // In portrait the last-pay entry gets an extra bottom margin
        if (!UiUtils.isLandscape(activity)) {
            ViewGroup.LayoutParams lp = lastPayView.getLayoutParams();
            // The cast requires the entry's parent to be a FrameLayout, since its layout params
            // must be FrameLayout.LayoutParams.
            FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) lp;
            flp.bottomMargin = activity.getResources().getDimensionPixelSize(R.dimen.netease_mpay__space_125);
            lastPayView.setLayoutParams(flp);
        }

        UiUtils.addPressEffect(lastPayView);

        lastPayView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                AnalyticsReporter.getInstance().reportActivityEvent(activity, "last_pay_" + lastChannel.type);
                if (PayChannelUtils.isQrChannel(lastChannel.type)) {
                    // QR channels are paid inside the selector's fragment, so without a selector
                    // the click does nothing.
                    if (selectorFragment == null) {
                        return;
                    }
                    OrderInit.PayChannel curChannel = selectorFragment.getSelectedChannel();
                    // A tip is shown when the last-pay channel is already the selected one;
                    // selectChannelById still runs after it.
                    if (curChannel != null && TextUtils.equals(curChannel.type, lastChannel.type)) {
                        toast(PluginHelper.getString(activity, R.string.netease_mpay__qrcode_pay_tips));
                    }

                    selectorFragment.selectChannelById(lastChannel.type);

                } else {
                    startPay(lastChannel, false);
                }
            }
        });

        lastPayView.setVisibility(View.VISIBLE);
    }

    /**
     * Starts polling the order result with the fixed argument 3000L; the poller reports through
     * the ResultDispatcher set up in onCreate.
     */
    private void startPayTimer() {
        payProcessor.pollOrderResult(3000L);
    }

    /**
     * Called from startPayResultActivity once a result screen opens outside the one-step flows.
     */
    private void stopPayTimer() {
        payProcessor.stopPollOrderResult();
    }

    /**
     * Every payment gets a new OneStepCallback tied to this host and the given channel.
     */
    @NonNull
    private ChannelCallback createCallback(@NonNull OrderInit.PayChannel channel) {
        return new OneStepCallback(this, channel);
    }

    /**
     * Puts the unit string resource in front of the given text; for a title "6" the result is that
     * unit string followed by "6".
     */
    private String formatAmount(String gameCurrency) {
        return PluginHelper.getString(activity, R.string.netease_mpay__price_unit_rmb) + gameCurrency;
    }

    /**
     * Asks before leaving. The exit tip is built from the channel picked in the selector, or from
     * null when no selector exists yet. Exiting reports a cancel to the game; continuing does
     * nothing, so the current step stays as it was.
     */
    private void verifyOrder() {
        OrderInit.PayChannel channel = selectorFragment != null ? selectorFragment.getSelectedChannel() : null;
        final String tip = OrderInit.buildExitDiscountTip(activity, channel);
        (new ExitConfirmDialog(activity, tip, paymentStore, sessionInfo, new ExitConfirmDialog.ExitConfirmListener() {
            @Override
            public void onExit() {
                presenter.notifyCancel(PayResultData.PayDestination.GAME);
            }

            @Override
            public void onContinue() {
            }
        })).show();
    }

    /**
     * Loads OrderInit for the order in the intent. On success the data is stored and startPayFlow
     * begins. On failure handleError decides the action: retry runs this method again with a new
     * task, while cancel, error and logout open the result screen with codes 4, 1 and 3 paired
     * with USER_CANCEL, ORDER_ERROR and USER_LOGOUT, and no channel.
     */
    private void fetchOrderInit() {
        OrderInitTask task = new OrderInitTask(activity, ((SignPayIntent) intentData).getGameId(), ((SignPayIntent) intentData).getUserType(), sessionInfo.token, ((SignPayIntent) intentData).orderId, UiUtils.isLandscape(activity), new TaskCallback<OrderInit>() {
            @Override
            public void onFailure(TaskCallback.ErrorInfo ei, final String message) {
                handleError(ei, message, new ActionCallback() {
                    @Override
                    public void onRetry() {
                        fetchOrderInit();
                    }

                    @Override
                    public void onCancel() {
                        startPayResultActivity(4, PaymentResult.USER_CANCEL, message);
                    }

                    @Override
                    public void onError() {
                        startPayResultActivity(1, PaymentResult.ORDER_ERROR, message);
                    }

                    @Override
                    public void onLogout() {
                        startPayResultActivity(3, PaymentResult.USER_LOGOUT, message);
                    }

                    // The helper shadows the outer method's name, so the qualified call is needed
                    // to reach the outer four-argument version.
                    private void startPayResultActivity(int resultCode, PaymentResult result, String message) {
                        CheckStandActivity.this.startPayResultActivity(resultCode, result, message, null);
                    }
                });
            }

            @Override
            public void onSuccess(OrderInit orderInit) {
                CheckStandActivity.this.orderInit = orderInit;
                startPayFlow();
            }
        }, false);
        task.execute();
    }

    /**
     * Refreshes the "ecard" channel after onActivityResult returns request code 1. Failures are
     * handled as in fetchOrderInit. A success with a negative amount, or an order with no "ecard"
     * channel, changes nothing; otherwise the update is applied to that channel and the selector
     * gets the channel list again. It needs orderInit and selectorFragment already set.
     */
    private void fetchEcardInfo() {
        AccountInfoTask task = new AccountInfoTask(activity, ((SignPayIntent) intentData).getGameId(), ((SignPayIntent) intentData).getUserType(), sessionInfo.token, ((SignPayIntent) intentData).orderId, new TaskCallback<ChannelUpdate>() {
            @Override
            public void onFailure(TaskCallback.ErrorInfo ei, final String message) {
                handleError(ei, message, new ActionCallback() {
                    @Override
                    public void onRetry() {
                        fetchEcardInfo();
                    }

                    @Override
                    public void onCancel() {
                        startPayResultActivity(4, PaymentResult.USER_CANCEL, message);
                    }

                    @Override
                    public void onError() {
                        startPayResultActivity(1, PaymentResult.ORDER_ERROR, message);
                    }

                    @Override
                    public void onLogout() {
                        startPayResultActivity(3, PaymentResult.USER_LOGOUT, message);
                    }

                    private void startPayResultActivity(int resultCode, PaymentResult result, String message) {
                        CheckStandActivity.this.startPayResultActivity(resultCode, result, message, null);
                    }
                });
            }

            @Override
            public void onSuccess(@NonNull ChannelUpdate update) {
                if (update.amount < 0) {
                    return;
                }
                OrderInit.PayChannel channel = orderInit.findChannel("ecard");
                if (channel == null) {
                    return;
                }
                update.applyTo(channel);
                selectorFragment.setChannels(orderInit.channels);
            }
        });
        task.execute();
    }

    /**
     * Decides the first screen, in order. A lone "tiktokpay" channel queries the order and stops
     * here, before any intent check. A non-empty payMethod marks the payment as designated: if
     * that channel is enabled, payment starts at once in STATE_DESIGNATED; if not and signPay is
     * set, a channel failure goes to the game. Otherwise the order data picks: autoPay with an
     * enabled "alipay" shows the one-step dialog, then selectedChannel "alipay" or "epay" shows a
     * guide, else the selector.
     */
    private void startPayFlow() {
        stateTracker.setState(CheckStandState.STATE_INIT);

        boolean designated = false;
        if (orderInit.channels.size() == 1 && "tiktokpay".equals(orderInit.channels.get(0).type)) {
            queryOrder(((SignPayIntent) intentData).orderId);
            return;
        } else if (!TextUtils.isEmpty(((SignPayIntent) intentData).payMethod)) {
            designated = true;
        }

        OrderInit.PayChannel selected = null;
        if (designated) {
            selected = orderInit.findEnabledChannel(((SignPayIntent) intentData).payMethod);
        }

        if (designated) {
            if (selected != null) {
                stateTracker.setState(CheckStandState.STATE_DESIGNATED);
                startPay(selected, true);
                return;
            } else if (((SignPayIntent) intentData).signPay) {
                presenter.notifyChannelFailure(PayResultData.PayDestination.GAME, PluginHelper.getString(activity, R.string.netease_mpay__pay_method_not_allowed));
                return;
            }
        }

        OrderInit.PayChannel alipay = orderInit.findEnabledChannel("alipay");
        OrderInit.PayChannel epay = orderInit.findEnabledChannel("epay");

        if (alipay != null && orderInit.autoPay) {
            showOneStepDialog(alipay);
        } else if (alipay != null && "alipay".equals(orderInit.selectedChannel)) {
            showGuideDialog(alipay);
        } else if (epay != null && "epay".equals(orderInit.selectedChannel)) {
            showGuideDialog(epay);
        } else {
            showPayChannelSelector();
        }
    }

    /**
     * Inflates the checkout layout and fills the header once; later calls return at once because
     * contentView is set. It reads orderInit, so it must run after the order data arrives.
     */
    private void setupView() {
        if (contentView != null) {
            return;
        }
        // setContentView replaces whatever layout the activity showed before.
        activity.setContentView(R.layout.netease_mpay__pay_checkstand2);
        setCloseVisible(true);
        setBackVisible(false);
        setTitle2(PluginHelper.getString(activity, R.string.netease_mpay__pay));

        this.contentView = activity.findViewById(R.id.netease_mpay__pay_checkstand2);

        amountView = (TextView) activity.findViewById(R.id.netease_mpay__order_amount);
        // Starts with the order's display name; picking a channel in the selector later overwrites
        // this with that channel's title.
        amountView.setText(formatAmount(orderInit.getDisplayName()));

        final Drawable iconDrawable = GameIconProvider.getGameIcon(activity);
        if (iconDrawable != null) {
            ((ImageView) activity.findViewById(R.id.netease_mpay__game_icon)).setImageDrawable(iconDrawable);
        }

        ((TextView) activity.findViewById(R.id.netease_mpay__product_name)).setText(orderInit.currency);
        ((TextView) activity.findViewById(R.id.netease_mpay__user)).setText(sessionInfo.nickname);
    }

    /**
     * Returns a SignPayIntent, the type every cast of intentData in this class expects.
     */
    public SignPayIntent createIntentData(Intent intent) {
        return new SignPayIntent(intent);
    }

    /**
     * Handles a channel whose app cannot be used. For "weixinpay" and "douyinpay" the message is
     * replaced by a specific string resource; any other type shows the given message. The selector
     * is then shown if not already, and for those two types their QR counterpart is picked, e.g.
     * "weixinpay" leads to "weixinpayqr" being selected.
     */
    private void handleNotInstalled(String message, @NonNull OrderInit.PayChannel payChannel) {
        final boolean weixinpay = "weixinpay".equals(payChannel.type);
        final boolean douyinpay = "douyinpay".equals(payChannel.type);

        if (weixinpay) {
            message = PluginHelper.getString(activity, R.string.netease_mpay__weixinpay_weixin_not_install2);
        } else if (douyinpay) {
            message = PluginHelper.getString(activity, R.string.netease_mpay__douyinpay_douyin_not_install2);
        }
        toast(message);

        // Already in the selector, so the layout and list stay as they are.
        if (!stateTracker.isSelector()) {
            showPayChannelSelector();
        }

        if (weixinpay) {
            selectorFragment.selectChannelById("weixinpayqr");
        } else if (douyinpay) {
            selectorFragment.selectChannelById("douyinpayqr");
        }
    }

    /**
     * Builds the helpers and ends with fetchOrderInit, so the tracker and the poller exist before
     * the order data leads to startPayFlow and startPay. The base onCreate runs first, and the
     * lines after it read intentData.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paymentStore = new AccountManager(activity, ((SignPayIntent) intentData).getGameId());
        stateTracker = new CheckStandStateTracker();
        payProcessor = new PollOrderResultEngine(activity, (SignPayIntent) intentData, new PollOrderResultEngine.ResultDispatcher() {
            @Override
            public void onResult(int resultCode, @Nullable PaymentResult result, @Nullable String message) {
                // Poll results that arrive before the order data are dropped.
                if (orderInit == null) {
                    return;
                }
                // The result screen gets a channel object built here with an empty type and the
                // order's name and display name as titles; a non-empty token in the inherited
                // statusResponse replaces the custom title.
                OrderInit.PayChannel channel = new OrderInit.PayChannel();
                channel.type = "";
                channel.defaultTitle = orderInit.name;
                channel.customTitle = orderInit.displayName;
                if (statusResponse != null && !TextUtils.isEmpty(statusResponse.token)) {
                    channel.customTitle = statusResponse.token;
                }
                startPayResultActivity(resultCode, result, message, channel);
            }
        }, new PollOrderResultEngine.PayLauncher() {
            // Errors from the poller take the same retry handling as errors from a pay fragment.
            @Override
            public void startPayment(TaskCallback.ErrorInfo ei, String message, boolean shouldRetry, ActionCallback callback) {
                handleErrorWithRetry(ei, message, shouldRetry, callback);
            }
        });
        // Used by OneStepCallback to run deferred failure handling when the activity resumes.
        ecardController = new OnResumeExecutor(activity);
        fetchOrderInit();
    }

    /**
     * Chooses the pay fragment for a channel. QR types get PayChannelQrFragment. An "alipay"
     * channel whose app is not installed is reported and, if an enabled "alipayqr" channel has the
     * same title, gets PayChannelNonQrFragment with that QR channel preselected. Every other case,
     * including an uninstalled "alipay" with no matching QR channel, falls back to
     * PayChannelFinishFragment.
     */
    @NonNull
    private Fragment createPayFragment(@NonNull OrderInit.PayChannel payChannel, @NonNull PayCallback payResultCallback, @NonNull com.netease.mpay.pay.callback.PayCallback retryCallback) {
        IntentData.CommonData commonData = ((SignPayIntent) intentData).getCommonData();
        final String uid = sessionInfo.uid;
        final PayIntent payIntent = new PayIntent(commonData, uid, ((SignPayIntent) intentData).orderId, payChannel, ((SignPayIntent) intentData).isPrepay);
        final String productName = ((SignPayIntent) intentData).getGameId();
        final AccountInfo session = sessionInfo;

        Fragment payFragment = null;
        if (PayChannelUtils.isQrChannel(payChannel.type)) {
            payFragment = PayChannelQrFragment.newInstance(productName, session, payIntent, payChannel, payResultCallback, retryCallback);
        } else if ("alipay".equals(payChannel.type) && !PackageUtils.isAlipayInstalled(activity)) {
            AnalyticsReporter.getInstance().reportAppNotInstalled(activity, "alipay");
            OrderInit.PayChannel channelWithQr = orderInit.findEnabledChannel("alipayqr");
            // Titles are compared with TextUtils.equals, so two null titles also match.
            if (channelWithQr != null && TextUtils.equals(channelWithQr.getTitle(), payChannel.getTitle())) {
                payFragment = PayChannelNonQrFragment.newInstance(productName, session, payIntent, payChannel, payResultCallback, retryCallback).setSelectedChannel(channelWithQr);
            }
        }
        if (payFragment == null) {
            payFragment = PayChannelFinishFragment.newInstance(productName, payIntent, payChannel, payResultCallback, retryCallback);
        }
        return payFragment;
    }

    /**
     * Once STATE_COMPLETE is set, further calls return early, so a finished flow opens the result
     * screen once. In the one-step states the state is left unchanged and polling keeps running,
     * so later results can still open the screen. Example: in STATE_SELECTOR a first result opens
     * the screen, stops polling and sets STATE_COMPLETE; a second poll result is then ignored.
     */
    private void startPayResultActivity(int resultCode, @Nullable PaymentResult result, @Nullable String message, @Nullable OrderInit.PayChannel payChannel) {
        Logger2.log("startPayResultActivity...");

        if (stateTracker.isComplete()) {
            Logger2.log("CheckStandState has completed, startPayResultActivity ignore");
            return;
        }

        final boolean alipayOneStep = stateTracker.isAlipayOneStep();
        // The flag passed to the result screen is set for the one-step dialog flow or for a
        // channel whose tip was shown.
        final boolean alipayTipShown = payChannel != null && payChannel.tipShown;

        // Without a channel, as on order init failures, title and type go to the result screen as
        // null.
        PayResultIntent intent = new PayResultIntent((PrepayIntent) intentData).setOrderId(((SignPayIntent) intentData).orderId).setResult(resultCode, result, message).setProductInfo(getProductName(), payChannel == null ? null : payChannel.getTitle(), payChannel != null ? payChannel.type : null, alipayOneStep || alipayTipShown);
        openPayResult(intent);

        if (!stateTracker.isOneStepFlow()) {
            stopPayTimer();
            stateTracker.setState(CheckStandState.STATE_COMPLETE);
        }
    }

    /**
     * Handles only PayResultData, by request code. With code 2 a repay request goes to
     * handlePayResult; otherwise code 2 or a game destination is forwarded to the game; code 0
     * opens the result screen; code 1 refreshes the ecard channel. The needRepay branch must stay
     * first, as the game branch also matches code 2.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, ActivityResult2 result) {
        Logger2.log("onActivityResult... " + resultCode);

        if (result instanceof PayResultData) {
            PayResultData prd = (PayResultData) result;
            // the payment has to be redone, possibly from the channel selector
            if (2 == requestCode && prd.needRepay) {
                handlePayResult(prd.reason, prd.payChannel);
            } else if (2 == requestCode || prd.isGameDestination()) {
                // For sessions with loginType 2 and a payStatus of 0 or 2, the current account of
                // this game is marked paid; the store is written only when the flag changes from
                // false.
                if (sessionInfo != null && 2 == sessionInfo.loginType && (0 == prd.payStatus || 2 == prd.payStatus)) {

                    AccountManager manager = new AccountManager(activity, ((SignPayIntent) intentData).getGameId());
                    AccountInfo payAccountSettings = manager.getAccountStore().getCurrent();
                    if (null != payAccountSettings && !payAccountSettings.paid) {
                        payAccountSettings.paid = true;
                        manager.getAccountStore().save(payAccountSettings);
                    }
                }

                presenter.dispatch(PayResultData.PayDestination.GAME, prd.payStatus, prd.paymentResult, prd.reason);
            } else if (requestCode == 0) {
                startPayResultActivity(prd.payStatus, prd.paymentResult, prd.reason, prd.payChannel);
            } else if (1 == requestCode) {
                fetchEcardInfo();
            }
        }
    }

    /**
     * Shows a guide for an "alipay" or "epay" channel; any other type goes straight to the
     * selector. Both types use the same layout and differ in state and analytics tag. The dialog
     * is not cancelable; close asks through verifyOrder, pay starts a non-designated payment, and
     * the other button opens the selector. If building it throws, the error is logged and the
     * selector is shown, which also moves the state to STATE_SELECTOR.
     */
    private void showGuideDialog(@NonNull final OrderInit.PayChannel selected) {
        final boolean alipayGuide = "alipay".equals(selected.type);
        final boolean epayGuide = "epay".equals(selected.type);

        if (!alipayGuide && !epayGuide) {
            showPayChannelSelector();
            return;
        }

        stateTracker.setState(alipayGuide ? CheckStandState.STATE_GUIDE_ALIPAY : CheckStandState.STATE_GUIDE_EPAY);

        final String tag = alipayGuide ? "alipay_guide" : "epay_guide";
        final int resLayout = R.layout.netease_mpay__pay_alipay_guide_dialog;
        try {
            final Dialog dlg = SdkSupport.createLoadingDialog(activity, true);
            dlg.setCancelable(false);
            dlg.setContentView(resLayout);
            ImageView iconView = (ImageView) dlg.findViewById(R.id.netease_mpay__channel_icon);
            TextView channelName = (TextView) dlg.findViewById(R.id.netease_mpay__channel_name);
            int iconSize = 2 * activity.getResources().getDimensionPixelSize(R.dimen.netease_mpay__ic_22);

            new ImageRequest(selected.logoUrl, iconSize, iconSize).setPlaceholderRes(selected.getIconRes()).load(activity, ((SignPayIntent) intentData).getGameId(), iconView);
            channelName.setText(selected.name);

            Drawable drawable = GameIconProvider.getGameIcon(activity);
            if (drawable != null) {
                ((ImageView) dlg.findViewById(R.id.netease_mpay__game_icon)).setImageDrawable(drawable);
            }
            ((TextView) dlg.findViewById(R.id.netease_mpay__product_name)).setText(orderInit.currency);
            ((TextView) dlg.findViewById(R.id.netease_mpay__user)).setText(sessionInfo.nickname);
            ((TextView) dlg.findViewById(R.id.netease_mpay__order_amount)).setText(formatAmount(selected.getTitle()));

            dlg.findViewById(R.id.netease_mpay__title_close).setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onValidClick(View v) {
                    AnalyticsReporter.getInstance().reportClick(activity, tag, "close");
                    verifyOrder();
                }
            });

            LinearLayout guideView = (LinearLayout) dlg.findViewById(R.id.netease_mpay__pay_alipay_guide_content);
            // When the content root has layout params, the dialog window takes its width and
            // height from them.
            ViewGroup.LayoutParams layoutParams = guideView != null ? guideView.getLayoutParams() : null;
            if (layoutParams != null) {
                dlg.getWindow().setLayout(layoutParams.width, layoutParams.height);
            }
            dlg.findViewById(R.id.netease_mpay__alipay_pay).setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onValidClick(View v) {
                    AnalyticsReporter.getInstance().reportClick(activity, tag, "pay");
                    dlg.dismiss();
                    startPay(selected, false);
                }
            });
            dlg.findViewById(R.id.netease_mpay__no_use_alipay_pay).setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onValidClick(View v) {
                    AnalyticsReporter.getInstance().reportClick(activity, tag, "other");
                    dlg.dismiss();
                    showPayChannelSelector();
                }
            });
        } catch (Exception ex) {
            Logger2.log(ex);
            showPayChannelSelector();
        }
    }

    /**
     * Same dialog pattern as showGuideDialog but only for "alipay", in
     * STATE_GUIDE_ALIPAY_ONE_STEP, which startPayResultActivity treats as a one-step flow. Its pay
     * button calls startChannelPay directly instead of startPay, so no polling starts from this
     * dialog.
     */
    private void showOneStepDialog(@NonNull final OrderInit.PayChannel selected) {
        final boolean alipayGuide = "alipay".equals(selected.type);
        if (!alipayGuide) {
            showPayChannelSelector();
            return;
        }
        stateTracker.setState(CheckStandState.STATE_GUIDE_ALIPAY_ONE_STEP);

        final int resLayout = R.layout.netease_mpay__pay_one_step_pay_dialog;
        try {
            final Dialog dlg = SdkSupport.createLoadingDialog(activity, true);
            dlg.setCancelable(false);
            dlg.setContentView(resLayout);
            ImageView iconView = (ImageView) dlg.findViewById(R.id.netease_mpay__channel_icon);
            TextView channelName = (TextView) dlg.findViewById(R.id.netease_mpay__channel_name);
            int iconSize = 2 * activity.getResources().getDimensionPixelSize(R.dimen.netease_mpay__ic_22);

            new ImageRequest(selected.logoUrl, iconSize, iconSize).setPlaceholderRes(selected.getIconRes()).load(activity, ((SignPayIntent) intentData).getGameId(), iconView);
            channelName.setText(selected.name);

            ((TextView) dlg.findViewById(R.id.netease_mpay__product_name)).setText(orderInit.currency);
            ((TextView) dlg.findViewById(R.id.netease_mpay__order_amount)).setText(formatAmount(selected.getTitle()));

            dlg.findViewById(R.id.netease_mpay__title_close).setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onValidClick(View v) {
                    AnalyticsReporter.getInstance().reportClick(activity, "alipay_one_step_pay_guide", "close");
                    verifyOrder();
                }
            });

            LinearLayout guideView = (LinearLayout) dlg.findViewById(R.id.netease_mpay__pay_one_step_pay_content);
            ViewGroup.LayoutParams layoutParams = guideView != null ? guideView.getLayoutParams() : null;
            if (layoutParams != null) {
                dlg.getWindow().setLayout(layoutParams.width, layoutParams.height);
            }
            dlg.findViewById(R.id.netease_mpay__one_step_pay).setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onValidClick(View v) {
                    AnalyticsReporter.getInstance().reportClick(activity, "alipay_one_step_pay_guide", "pay");
                    dlg.dismiss();
                    startChannelPay(((SignPayIntent) intentData).orderId, selected, createCallback(selected));
                }
            });
            dlg.findViewById(R.id.netease_mpay__no_use_one_step_pay).setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onValidClick(View v) {
                    AnalyticsReporter.getInstance().reportClick(activity, "alipay_one_step_pay_guide", "other");
                    dlg.dismiss();
                    showPayChannelSelector();
                }
            });
        } catch (Exception ex) {
            Logger2.log(ex);
            showPayChannelSelector();
        }
    }

    /**
     * Both exit paths ask for confirmation first through verifyOrder.
     */
    @Override
    public void exitWithOrderResult() {
        verifyOrder();
    }

    @Override
    public void exitWithGameResult() {
        verifyOrder();
    }

    @Override
    public IntentData parseIntentData(Intent intent) {
        return createIntentData(intent);
    }

    /**
     * Starts a payment. A designated payment runs checkAndPay with designated set and polls only
     * for non-QR types. A non-designated QR type only starts polling, as the QR fragment starts
     * the payment itself. Other types poll after either startChannelPay, for a tip-shown channel
     * accepted by isAlipayChannel, or checkAndPay.
     */
    public void startPay(@NonNull OrderInit.PayChannel payChannel, boolean designated) {
        final ChannelCallback cb = createCallback(payChannel);
        if (designated) {
            checkAndPay(((SignPayIntent) intentData).orderId, orderInit.currency, payChannel, true, cb);
            if (!PayChannelUtils.isQrChannel(payChannel.type)) {
                startPayTimer();
            }
        } else if (PayChannelUtils.isQrChannel(payChannel.type)) {
            // qr方式会自己拉起Fragment
            startPayTimer();
        } else {
            // Example: "alipay" with tipShown set goes through startChannelPay and moves to
            // STATE_SELECTOR_ALIPAY_ONE_STEP; another type accepted by isAlipayChannel with
            // tipShown set goes the same way but leaves the state unchanged.
            boolean oneStep = payChannel.tipShown && PayChannelUtils.isAlipayChannel(payChannel.type);
            if (oneStep) {
                if ("alipay".equals(payChannel.type)) {
                    stateTracker.setState(CheckStandState.STATE_SELECTOR_ALIPAY_ONE_STEP);
                }
                startChannelPay(((SignPayIntent) intentData).orderId, payChannel, cb);
            } else {
                checkAndPay(((SignPayIntent) intentData).orderId, orderInit.currency, payChannel, false, cb);
            }
            startPayTimer();
        }
    }

    /**
     * Shows the message and decides whether to rebuild the selector after a payment that must be
     * redone. In STATE_GUIDE_ALIPAY_ONE_STEP the channel's tip flag is taken and the order counts
     * as updated; in STATE_SELECTOR_ALIPAY_ONE_STEP it counts as updated only if
     * takeChannelTipFlag returns true. The selector is shown when updated, designated or guiding.
     * Example: in STATE_SELECTOR_ALIPAY_ONE_STEP with takeChannelTipFlag returning false, nothing
     * is shown and the state stays.
     */
    private void handlePayResult(@Nullable String message, @Nullable OrderInit.PayChannel channel) {
        toast(message);

        boolean orderUpdated = false;

        if (channel != null && stateTracker.isOneStepFlow()) {
            if (stateTracker.isAlipayOneStep()) {
                orderUpdated = true;
                orderInit.takeChannelTipFlag(channel.type);
            } else {
                orderUpdated = orderInit.takeChannelTipFlag(channel.type);
            }
        }

        if (orderUpdated || stateTracker.isDesignated() || stateTracker.isGuiding()) {
            showPayChannelSelector();
        }
    }

    /**
     * These static helpers let OneStepCallback and OneStepCallbackRunnable reach this class's
     * private members from the same package.
     */
    public static OnResumeExecutor getEcardController(CheckStandActivity host) {
        return host.ecardController;
    }

    public static void startPayResultOf(CheckStandActivity host, int resultCode, PaymentResult result, String message, OrderInit.PayChannel channel) {
        host.startPayResultActivity(resultCode, result, message, channel);
    }

    public static void handleNotInstalledOf(CheckStandActivity host, String message, OrderInit.PayChannel channel) {
        host.handleNotInstalled(message, channel);
    }

    public static void handleResult(CheckStandActivity host, String message, OrderInit.PayChannel channel) {
        host.handlePayResult(message, channel);
    }
}
