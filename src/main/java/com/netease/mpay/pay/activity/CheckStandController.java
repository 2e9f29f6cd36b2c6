/*
 * Drives the checkout screen for a signed payment. It loads the order through OrderInitTask, then
 * does one of three things: pays a designated channel at once, shows the alipay one-step guide
 * dialog, or shows the channel selector. CheckStandState records which of these steps is active,
 * and the pay callbacks read it to decide whether to rebuild the selector or to mark a result as
 * one-step. ChannelListManager builds the channel lists and holds the current selection, which the
 * pay button, the list toggles and the exit dialog all read. Results from child activities arrive
 * in onActivityResult and lead to a result page, an order reload, a return to the selector or an
 * exit to the game.
 */
package com.netease.mpay.pay.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.mpay.Logger2;
import com.netease.mpay.PayChannelUtils;
import com.netease.mpay.PaymentResult;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.SdkSupport;
import com.netease.mpay.intent.ActivityResult2;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.PayResultData;
import com.netease.mpay.intent.PayResultIntent;
import com.netease.mpay.intent.PrepayIntent;
import com.netease.mpay.intent.SignPayIntent;
import com.netease.mpay.server.response.OrderInit;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.storage.config.UserConfig;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.task.request.ExitConfirmDialog;
import com.netease.mpay.task.request.OrderInitTask;
import com.netease.mpay.view.widget.ChannelListManager;
import com.netease.mpay.view.widget.PayChannelAdapter;
import com.netease.mpay.widget.AnalyticsReporter;
import com.netease.mpay.widget.DebouncedClickListener;
import com.netease.mpay.widget.GameIconProvider;
import com.netease.mpay.widget.UiUtils;
import com.netease.mpay.widget.image.ImageRequest;

public class CheckStandController extends BasePayActivity {

    // 收银台状态机
    // STATE_INIT ──▶ STATE_DESIGNATED(指定渠道直接支付)
    //     │
    //     ├──▶ STATE_GUIDE_ALIPAY_ONE_STEP
    //     │         │
    //     │         └──▶ STATE_SELECTOR
    //     │
    //     └──▶ STATE_SELECTOR


    //收银主要状态定义
    public enum PayStep {
    	STATE_INIT,//默认状态，初始拉单时处于该状态
    	STATE_DESIGNATED,//指定渠道支付状态，这个状态可以被视作收银台引导支付，但是作为单独状态储存
    	STATE_GUIDE_ALIPAY_ONE_STEP,//是否启用支付宝一步到位引导
    	STATE_SELECTOR,//收银台选择页
    	STATE_COMPLETE//支付完成
    }

    /**
     * Holds the current PayStep, which stays null until the first setState, so both query methods
     * return false before startCheckstand runs. The private constructor is still reachable from
     * the enclosing controller, which creates the only instance in onCreate.
     */
    public static class CheckStandState
    {
        private PayStep step;

        public void setState(PayStep s)
        {
            Logger2.log("CheckStandState.setState: " + s);
            step = s;
        }

        public boolean isSelectorState()
        {
            return step == PayStep.STATE_SELECTOR;
        }
        
        public boolean isGuideState()
        {
            return step == PayStep.STATE_GUIDE_ALIPAY_ONE_STEP;
        }

        private CheckStandState()
        {
        }
    }

    /**
     * Replaced on each successful OrderInitTask and null until the first load returns, which is
     * why getProductName checks it.
     */
    private OrderInit orderInit;
    private AccountManager payHelper;
    private CheckStandState state;
    /**
     * Created in startCheckstand only after the single tiktokpay case is ruled out, so it can
     * still be null when submitOrder runs.
     */
    private ChannelListManager channelHelper;
    private Button payButton;
    private Button disabledPayButton;
    private TextView amountView;
    /**
     * Set once showCheckstand has inflated the layout, and also serves as the marker that the
     * checkout page exists.
     */
    private View checkstandView;

    public CheckStandController(FragmentActivity activity) {
        super(activity);
    }

    @Nullable
    private String getProductName() {
        // Returns the order's currency field as the product name for the result page, or null when
        // no order has loaded, as on the PayResultCallback failure paths.
        return orderInit != null ? orderInit.currency : null;
    }

    // 最近支付渠道管理
    private void showLastPayChannel() {
        // The shortcut starts hidden and is shown only after every check below passes, so each
        // early return leaves it invisible.
        View lastPay = activity.findViewById(R.id.netease_mpay__pay_lastpay);
        lastPay.setVisibility(View.GONE);

        if(orderInit == null) return;
        String description = orderInit.description;//最近支付
        if (TextUtils.isEmpty(description)) {
            return;
        }
        // The order's description is looked up with findEnabledChannel, the same lookup used for a
        // designated payMethod; if no enabled channel matches, no shortcut is shown.
        final OrderInit.PayChannel lastChannel = orderInit.findEnabledChannel(description);
        if(lastChannel == null) return;
        ImageView lastpay_icon = (ImageView) lastPay.findViewById(R.id.netease_mpay__lastpay_icon);
        // The logo is loaded only for a discountable order, with the channel's icon resource as
        // placeholder; the request is twice the netease_mpay__ic_22 dimension in both directions.
        if (orderInit.discountable) {
            final int dropRadius = activity.getResources().getDimensionPixelSize(R.dimen.netease_mpay__ic_22) * 2;

            new ImageRequest(lastChannel.logoUrl, dropRadius, dropRadius)
                    .setPlaceholderRes(lastChannel.getIconRes())
                    .load(activity, ((SignPayIntent) intentData).getGameId(), lastpay_icon);
        }

        // In portrait the shortcut is pinned to the vertical centre of the end edge with no top
        // margin; landscape keeps the layout's own params.
        if (!UiUtils.isLandscape(activity)) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) lastPay.getLayoutParams();
            params.topMargin = 0;
            params.gravity = Gravity.CENTER_VERTICAL | Gravity.END;
            lastPay.setLayoutParams(params);
        }

        UiUtils.addPressEffect(lastPay);

        lastPay.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                AnalyticsReporter.getInstance().reportActivityEvent(activity, "last_pay_"+lastChannel.type);
                // Passing false marks this as a user choice, so startPay may take the one-step
                // path rather than the designated one.
                startPay(lastChannel,false);
            }
        });
        lastPay.setVisibility(View.VISIBLE);
    }

    private void showCheckstand() {

        // Inflating only once keeps the lists, buttons and listeners when showSelector runs again
        // after a failed payment.
        if (checkstandView != null) return;

        activity.setContentView(R.layout.netease_mpay__pay_checkstand);
        setCloseVisible(true);
        setBackVisible(false);
        setTitleText(PluginHelper.getString(activity, R.string.netease_mpay__pay));

        checkstandView = activity.findViewById(R.id.netease_mpay__pay_checkstand);
        amountView = (TextView) activity.findViewById(R.id.netease_mpay__order_amount);
        payButton = (Button) activity.findViewById(R.id.netease_mpay__pay);
        disabledPayButton = (Button) activity.findViewById(R.id.netease_mpay__pay_disabled);

        Drawable gameIcon = GameIconProvider.getGameIcon(activity);
        if (gameIcon != null) {
            ((ImageView) activity.findViewById(R.id.netease_mpay__game_icon)).setImageDrawable(gameIcon);
        }
        ((TextView) activity.findViewById(R.id.netease_mpay__product_name)).setText(orderInit.currency);
        ((TextView) activity.findViewById(R.id.netease_mpay__user)).setText(sessionInfo.nickname);
        ((TextView) activity.findViewById(R.id.netease_mpay__order_amount_title)).setText(R.string.netease_mpay__pay_title);
        amountView.setText(formatAmount(orderInit.getDisplayName()));

        payButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The selection is read at click time, so the button always follows what
                // ChannelListManager currently has selected.
                OrderInit.PayChannel channel = channelHelper.getSelectedChannel();
                if (null == channel || !channel.enabled) {
                    toast(PluginHelper.getString(activity, R.string.netease_mpay__select_pay_channel));
                } else {
                    startPay(channel, false);
                }
            }
        }.withDelegate());
    }

    /**
     * Picks the button label in priority order: no channel, insufficient balance, one-step tip,
     * then plain confirm. For example, a channel with insufficient balance and tipShown set gets
     * the prepay label because the balance check comes first. A disabled channel swaps in the
     * disabled button and sets no label. The amount line always updates, using the channel title
     * or, with no channel, the order display name.
     */
    private void updateConfirmButton(@Nullable OrderInit.PayChannel channel) {
        if (channel != null && !channel.enabled) {
            payButton.setVisibility(View.GONE);
            disabledPayButton.setVisibility(View.VISIBLE);
        } else {

            String subEvent;
            int resId;
            if (null == channel) {
                resId = R.string.netease_mpay__confirm_pay;
                subEvent = "pay";
            } else if (channel.isBalanceInsufficient()) {
                resId = R.string.netease_mpay__goto_prepay;
                subEvent = "deposit";
            } else if (channel.tipShown) {
                resId = R.string.netease_mpay__one_step_pay;
                subEvent = "one_step_pay";
            } else {
                resId = R.string.netease_mpay__confirm_pay;
                subEvent = "pay";
            }

            payButton.setText(resId);
            // The analytics name follows the label, so clicks are reported as pay, deposit or
            // one_step_pay.
            AnalyticsReporter.getInstance().setViewTrackName(payButton, subEvent);
            
            payButton.setVisibility(View.VISIBLE);
            disabledPayButton.setVisibility(View.GONE);
        }

        String title = channel != null ? channel.getTitle() : orderInit.getDisplayName();
        amountView.setText(formatAmount(title));
    }

    /**
     * Can run many times: the layout is built once, but the last-pay shortcut, the step and the
     * main channel list are refreshed on every call. The order token is passed as the payToken
     * argument of showMainChannels.
     */
    private void showSelector() {

        showCheckstand();
        checkstandView.setVisibility(View.VISIBLE);

        showLastPayChannel();

        state.setState(PayStep.STATE_SELECTOR);

        showMainChannels(orderInit.token);
    }

    /**
     * Hides the all-channel container, shows the main one, and rebuilds the adapter over
     * orderInit.channels with MAIN scope. A downward fling in the list or a tap on show-more opens
     * the full list, passing the selected channel's type as its payToken argument, or null when
     * nothing is selected.
     */
    private void showMainChannels(String payToken) {
        Logger2.log("showMainChannel : " + payToken);
        activity.findViewById(R.id.netease_mpay__all_channel).setVisibility(View.GONE);
        activity.findViewById(R.id.netease_mpay__main_channel).setVisibility(View.VISIBLE);
        channelHelper.createAdapter(activity,
                ((SignPayIntent) intentData).getGameId(),
                ChannelListManager.ChannelScope.MAIN_PAY_CHANNEL,
                (RecyclerView) activity.findViewById(R.id.netease_mpay__main_channel_list),
                orderInit.channels,
                payToken,
                orderInit.token,
                orderInit.minAmount,
                new PayChannelAdapter.ChannelClickListener() {
                    @Override
                    public void onChannelClick(@NonNull OrderInit.PayChannel selectedChannel) {
                        updateConfirmButton(selectedChannel);
                    }
                },
                new ChannelListManager.FlingListener() {
                    @Override
                    public void onFlingDown() {
                        final OrderInit.PayChannel selectedChannel = channelHelper.getSelectedChannel();
                        showAllChannels(selectedChannel != null ? selectedChannel.type : null);
                    }
                },
                null
        );
        activity.findViewById(R.id.netease_mpay__show_more_channel).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                final OrderInit.PayChannel selectedChannel = channelHelper.getSelectedChannel();
                showAllChannels(selectedChannel != null ? selectedChannel.type : null);
            }
        }.withDelegate());
        // Refreshes the button after the new adapter is created, since the selection may have
        // changed with it.
        updateConfirmButton(channelHelper.getSelectedChannel());
    }

    /**
     * Mirrors showMainChannels for the full list. The adapter gets a BottomListener instead of a
     * FlingListener, and show-less returns to the main list with the selected channel's type.
     */
    private void showAllChannels(String payToken) {

        Logger2.log("showAllChannel : " + payToken);
        activity.findViewById(R.id.netease_mpay__main_channel).setVisibility(View.GONE);
        activity.findViewById(R.id.netease_mpay__all_channel).setVisibility(View.VISIBLE);
        final View nextPageView = activity.findViewById(R.id.netease_mpay__next_page_channel);
        final View showLessView = activity.findViewById(R.id.netease_mpay__show_less_channel);
        final RecyclerView allChannelRecycler = (RecyclerView) activity.findViewById(R.id.netease_mpay__all_channel_list);
        channelHelper.createAdapter(activity,
                ((SignPayIntent) intentData).getGameId(),
                ChannelListManager.ChannelScope.ALL_PAY_CHANNEL,
                allChannelRecycler,
                orderInit.channels,
                payToken,
                orderInit.token,
                orderInit.minAmount,
                new PayChannelAdapter.ChannelClickListener() {
                    @Override
                    public void onChannelClick(@NonNull OrderInit.PayChannel selectedChannel) {
                        updateConfirmButton(selectedChannel);
                    }
                },
                null,
                new ChannelListManager.BottomListener() {
                    @Override
                    public void onBottomChanged(boolean isBottom) {
                        // At the bottom of the list only show-less is visible; anywhere else only
                        // next-page is visible.
                        setViewVisibility(isBottom, nextPageView, showLessView);
                    }
                });
        nextPageView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                ChannelListManager.scrollToNextPage(allChannelRecycler);
            }
        });

        showLessView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                final OrderInit.PayChannel selectedChannel = channelHelper.getSelectedChannel();
                showMainChannels(selectedChannel != null ? selectedChannel.type : null);
            }
        }.withDelegate());

        updateConfirmButton(channelHelper.getSelectedChannel());
    }

    private String formatAmount(String currency) {
        // Prefixes the given text with the currency unit string; for example, a title of 6.00
        // becomes the unit string followed by 6.00.
        return PluginHelper.getString(activity, R.string.netease_mpay__price_unit_rmb) + currency;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        payHelper = new AccountManager(activity, ((SignPayIntent) intentData).getGameId());
        // The state object must exist before the order load can call back into startCheckstand.
        state = new CheckStandState();
        loadOrderInit(true);
    }

    /**
     * enter=true runs the full startCheckstand. enter=false only refreshes the existing channel
     * list and button, and skips that when the checkout was never shown.
     */
    private void loadOrderInit(final boolean enter) {

        // The callback carries enter, so a retry after an error repeats the same kind of load.
        OrderInitTask task = new OrderInitTask(activity, ((SignPayIntent) intentData).getGameId(), ((SignPayIntent) intentData).getUserType(),
                sessionInfo.token, ((SignPayIntent) intentData).orderId,
                UiUtils.isLandscape(activity),
                new ChannelOrderCallback(this, enter), false);
        task.start();
    }

    private void startCheckstand() {
        // Every entry resets the step to STATE_INIT before a path is chosen.
        state.setState(PayStep.STATE_INIT);

        // An order whose only channel is tiktokpay skips the checkout UI and goes straight to
        // queryOrder, and channelHelper stays null on this path.
        if (orderInit.channels.size() == 1 && "tiktokpay".equals(orderInit.channels.get(0).type)) {

            queryOrder(((SignPayIntent) intentData).orderId);
            return;
         }

        // 这里检查启动时传入的渠道id是否可用
        boolean designated = !TextUtils.isEmpty(((SignPayIntent) intentData).payMethod);
        OrderInit.PayChannel channel = designated ? orderInit.findEnabledChannel(((SignPayIntent) intentData).payMethod) : null;

        channelHelper = new ChannelListManager(activity);

        // With a designated payMethod there are three outcomes. An enabled match pays at once. No
        // match ends a sign-pay launch with an error exit to the game. Any other launch falls
        // through to the normal checkout.
        if (designated) {
            if (channel != null) {
                state.setState(PayStep.STATE_DESIGNATED);
                startPay(channel, true);
                return;
            } else if (((SignPayIntent) intentData).signPay) {
                presenter.exitWithMessage(PayResultData.PayDestination.GAME, PluginHelper.getString(activity, R.string.netease_mpay__pay_method_not_allowed));
                return;
            }
        }

        // autoPay selects the one-step guide, which itself falls back to the selector when the
        // order has no alipay channel.
        if (orderInit.autoPay) {
            showAlipayOneStepGuide();
        } else {
            showSelector();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, ActivityResult2 activityResult) {
        // Only PayResultData results are handled; any other result is ignored.
        if(!(activityResult instanceof PayResultData)) return;
        PayResultData result = (PayResultData) activityResult;
        // Request code 2 with needRepay returns to the selector through handlePayFailure. For
        // other codes whose result is not bound for the game, 0 opens the result page, 1 reloads
        // the order without re-entering, and any other code does nothing. Every remaining case,
        // including code 2 without needRepay, exits to the game.
        if ((2 == requestCode) && result.needRepay) {
            handlePayFailure(result.reason, result.payChannel);
        } else if (2 != requestCode
                && !result.isGameDestination()
        ) {
            if (0 == requestCode) {
                finishWithResult(result.payStatus, result.paymentResult, result.reason, result.payChannel);
            } else if (1 == requestCode) {
                loadOrderInit(false);
            }
        } else {   //去游戏
            // For login type 2 with pay status 0 or 2, the user config's payFlag is set and saved;
            // a flag that is already set is not saved again.
            if(null != sessionInfo && sessionInfo.loginType == 2 && (result.payStatus == 0 || 2 == result.payStatus)){
                AccountManager helper = new AccountManager(activity, ((SignPayIntent) intentData).getGameId());
                UserConfig cInfo = helper.userConfigs().get();
                if(null != cInfo && !cInfo.payFlag){
                    cInfo.payFlag = true;
                    helper.userConfigs().save(cInfo);
                }
            }
            presenter.exitWithResult(PayResultData.PayDestination.GAME, result.payStatus, result.paymentResult, result.reason);
        }
    }

    private void finishWithResult(int status, PaymentResult paymentResult, String reason, OrderInit.PayChannel channel) {

        // Operator precedence groups this as guide state OR (channel non-null AND tipShown), so a
        // guided payment counts as one-step even with a null channel.
        boolean clickOneStep = state.isGuideState()||
                (channel != null) && channel.tipShown;

        openPayResult(new PayResultIntent((PrepayIntent) intentData).setOrderId(((SignPayIntent) intentData).orderId)
                .setResult(status, paymentResult, reason)
                .setProductInfo(getProductName(), channel == null ? null : channel.getTitle(),
                        channel == null ? null : channel.type, clickOneStep));

        // The step becomes STATE_COMPLETE only after the result page has been opened.
        state.setState(PayStep.STATE_COMPLETE);
    }

    private void handlePayFailure(@Nullable String reason, @Nullable OrderInit.PayChannel channel) {
        // Shows the reason and passes the failed channel's type to takeChannelTipFlag. It then
        // rebuilds the selector, which also moves the step to STATE_SELECTOR.
        toast(reason);
        if(channel != null)
        {
            orderInit.takeChannelTipFlag(channel.type);
        }

        showSelector();
    }


    @Override
    public void exitWithOrderResult() {
        submitOrder();
    }

    @Override
    public void exitWithGameResult() {
        submitOrder();
    }

    private void submitOrder() {
        // Both exit overrides end here. The exit dialog's discount tip is built from the current
        // selection, or from null before any channel list exists. onContinue has an empty body and
        // leaves the page as it is; only exit-to-game leaves.
        OrderInit.PayChannel selectedChannel = channelHelper != null ? channelHelper.getSelectedChannel() : null;
        String exitTip = OrderInit.buildExitDiscountTip(activity, selectedChannel);
        new ExitConfirmDialog(activity, exitTip, payHelper, sessionInfo, new ExitConfirmDialog.ExitConfirmListener() {
            @Override
            public void onContinue() {
            }

            @Override
            public void onExitToGame() {
                presenter.exit(PayResultData.PayDestination.GAME);
            }
        }).show();
    }

    private class ChannelOrderCallback implements TaskCallback<OrderInit> {
        public ChannelOrderCallback(CheckStandController controller, final boolean enter) {
            this.controller = controller;
            this.enter = enter;
        }

        final CheckStandController controller;
        final boolean enter;

        @Override
        public void onFailure(ErrorInfo info, String message) {
            // Errors go through handleError with a PayResultCallback, which can retry the same
            // load or finish with a fixed status.
            handleError(info, message, new PayResultCallback(this, message));
        }

        @Override
        public void onSuccess(OrderInit init) {
            this.controller.orderInit = init;

            // A reload with enter false only refreshes a checkout that already exists; if the page
            // was never built, the new order is stored without any UI change.
            if (enter) {
                startCheckstand();
            } else if (checkstandView != null && channelHelper != null) {
                channelHelper.updateChannels(orderInit.channels);
                updateConfirmButton(channelHelper.getSelectedChannel());
            }
        }
    }

    private class PayResultCallback implements ActionCallback {
        public PayResultCallback(ChannelOrderCallback callback, final String message) {
            this.callback = callback;
            this.message = message;
        }

        final ChannelOrderCallback callback;
        final String message;

        @Override
        public void onRetry() {
            // Reuses the original enter flag, so a retried first load still runs startCheckstand.
            loadOrderInit(callback.enter);
        }

        @Override
        public void onCancel() {
            finishWithCode(4, PaymentResult.USER_CANCEL, message);
        }

        @Override
        public void onError() {
            finishWithCode(1, PaymentResult.ORDER_ERROR, message);
        }

        @Override
        public void onLogout() {
            finishWithCode(3, PaymentResult.USER_LOGOUT, message);
        }

        private void finishWithCode(int code, PaymentResult paymentResult, String reason) {
            // Failure exits pass a null channel, so the result page gets no channel title or type
            // and clickOneStep depends only on the guide state.
            finishWithResult(code, paymentResult, reason, null);
        }
    }

    @Override
    public IntentData parseIntentData(Intent intent) {
        return createIntentData(intent);
    }

    public SignPayIntent createIntentData(Intent intent) {
        // Every SignPayIntent cast in this class relies on parseIntentData returning the
        // SignPayIntent built here.
        return new SignPayIntent(intent);
    }

    //支付宝一步到位支付的引导弹窗
    private void showAlipayOneStepGuide() {
        // Uses findChannel rather than findEnabledChannel, so the guide only needs alipay to be
        // listed in the order; without it the selector is shown instead.
        final OrderInit.PayChannel channel = orderInit.findChannel("alipay");

        if (null == channel) {
            showSelector();
            return;
        }

        state.setState(PayStep.STATE_GUIDE_ALIPAY_ONE_STEP);

        int layoutId = R.layout.netease_mpay__pay_one_step_pay_dialog;

        try {
            final Dialog dialog = SdkSupport.createLoadingDialog(activity, true);
            // The dialog cannot be cancelled, so the close, pay and other-channel buttons are the
            // only ways out of the guide.
            dialog.setCancelable(false);
            dialog.setContentView(layoutId);

            ImageView channel_icon = (ImageView) dialog.findViewById(R.id.netease_mpay__channel_icon);
            TextView channel_name = (TextView) dialog.findViewById(R.id.netease_mpay__channel_name);

            final int dropRadius = activity.getResources().getDimensionPixelSize(R.dimen.netease_mpay__ic_22) * 2;

            new ImageRequest(channel.logoUrl, dropRadius, dropRadius)
                    .setPlaceholderRes(channel.getIconRes())
                    .load(activity, ((SignPayIntent) intentData).getGameId(), channel_icon);

            channel_name.setText(channel.name);

            ((TextView) dialog.findViewById(R.id.netease_mpay__product_name)).setText(orderInit.currency);
            ((TextView) dialog.findViewById(R.id.netease_mpay__order_amount)).setText(formatAmount(channel.getTitle()));

            dialog.findViewById(R.id.netease_mpay__title_close).setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    AnalyticsReporter.getInstance().reportClick(activity, "alipay_one_step_pay_guide", "close");
                    // Close opens the exit confirmation without dismissing the guide, so choosing
                    // continue leaves the guide on screen.
                    submitOrder();
                }
            });

            LinearLayout pay_dialog_content = (LinearLayout) dialog.findViewById(R.id.netease_mpay__pay_one_step_pay_content);

            // The window takes the content view's layout size when it has one; otherwise the
            // dialog keeps its default size.
            ViewGroup.LayoutParams layoutParams = pay_dialog_content != null ? pay_dialog_content.getLayoutParams() : null;
            if (null != layoutParams) {
                Window window = dialog.getWindow();
                window.setLayout(layoutParams.width, layoutParams.height);
            }

            dialog.findViewById(R.id.netease_mpay__one_step_pay).setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    AnalyticsReporter.getInstance().reportClick(activity, "alipay_one_step_pay_guide", "pay");
                    dialog.dismiss();
                    // Pays alipay directly, bypassing checkAndPay. The step is still
                    // STATE_GUIDE_ALIPAY_ONE_STEP, so finishWithResult marks the result as
                    // one-step.
                    startChannelPay(((SignPayIntent) intentData).orderId, channel, createPayCallback(channel));
                }
            });

            dialog.findViewById(R.id.netease_mpay__no_use_one_step_pay).setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    AnalyticsReporter.getInstance().reportClick(activity, "alipay_one_step_pay_guide", "other");
                    dialog.dismiss();
                    showSelector();
                }
            });
            dialog.show();
        } catch (Exception e) {
            // Any exception while building the dialog falls back to the selector.
            Logger2.logException(e);
            showSelector();
        }
    }

    @NonNull
    private ChannelCallback createPayCallback(@NonNull final OrderInit.PayChannel channel)
    {
        // The captured channel goes to the result page, but onChannelResult uses its own channel
        // parameter, which shadows the captured one.
        return new ChannelCallback() {
            @Override
            public void onPayResult(int status, PaymentResult paymentResult, String reason) {
                finishWithResult(status, paymentResult, reason, channel);
            }

            @Override
            public void onFailure(String msg) {
                toast(msg);
                // While already in the selector, the current lists and selection are kept; from
                // the guide or designated step, the selector is brought up.
                if (!state.isSelectorState()) {
                    showSelector();
                }
            }

            @Override
            public void onChannelResult(@Nullable String reason, @NonNull OrderInit.PayChannel channel) {
                handlePayFailure(reason,channel);
            }
        };
    }

    public void startPay(@NonNull final OrderInit.PayChannel channel,boolean designated) {
        // With designated true, the payment always goes through checkAndPay with the designated
        // flag. Otherwise, a channel with tipShown whose type PayChannelUtils treats as
        // alipay-like goes straight to startChannelPay, and every other channel goes through
        // checkAndPay.
        final ChannelCallback payCallback = createPayCallback(channel);

        if (designated) {
            checkAndPay(((SignPayIntent) intentData).orderId, orderInit.currency,channel,
                true, payCallback);
            return;
        }

        // 一步到位渠道直接拉起支付
        boolean autoPay = channel.tipShown && PayChannelUtils.isAlipayLike(channel.type);

        if (autoPay) {
            startChannelPay(((SignPayIntent) intentData).orderId, channel, payCallback);
        } else {
            checkAndPay(((SignPayIntent) intentData).orderId, orderInit.currency, channel,
                    false, payCallback);
        }
    }

    private void setViewVisibility(boolean isBottom, View nextPageView, View showLessView) {
        nextPageView.setVisibility(isBottom ? View.GONE : View.VISIBLE);
        showLessView.setVisibility(isBottom ? View.VISIBLE : View.GONE);
    }

}
