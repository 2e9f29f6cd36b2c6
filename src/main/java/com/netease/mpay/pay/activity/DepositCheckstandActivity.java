/*
 * Builds a recharge checkstand screen for a deposit order, drawn inside the FragmentActivity
 * passed to the constructor. onCreate reads the DepositOrderIntent made by parseIntentData, fills
 * in the user name, balance, needed amount and deposit price, then shows the main channel list.
 * The user switches between the main list and the full channel list; each switch rebuilds the
 * ChannelListManager adapter, passes the selected channel type as the hint and refreshes the pay
 * button. Pressing pay sends the selected enabled channel to checkAndPay, and results are shown
 * through openPayResult or handed to the presenter.
 */
package com.netease.mpay.pay.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.mpay.PaymentResult;
import com.netease.mpay.R;
import com.netease.mpay.intent.ActivityResult2;
import com.netease.mpay.intent.DepositOrderIntent;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.PayResultData;
import com.netease.mpay.intent.PayResultIntent;
import com.netease.mpay.intent.PrepayIntent;
import com.netease.mpay.Logger2;
import com.netease.mpay.pay.poll.PollOrderResultEngine;
import com.netease.mpay.server.response.DepositOrder;
import com.netease.mpay.server.response.OrderInit;
import com.netease.mpay.view.widget.ChannelListManager;
import com.netease.mpay.view.widget.PayChannelAdapter;
import com.netease.mpay.widget.DebouncedClickListener;
import com.netease.mpay.widget.UiUtils;
import com.netease.mpay.PluginHelper;
import com.netease.ntunisdk.ngplugin.common.StringTransform;

/**
 * Screen state is the channel list manager and two pay buttons; only one of the buttons is kept
 * visible at a time, and all three stay null if onCreate cancels early.
 */
public class DepositCheckstandActivity extends BasePayActivity {
    private ChannelListManager channelView;
    private Button payButton;
    private Button disabledPayButton;

    /**
     * The given activity is handed to the base class, and every view lookup here goes through the
     * inherited activity field.
     */
    public DepositCheckstandActivity(FragmentActivity successorActivity) {
        super(successorActivity);
    }

    /**
     * Every cast of intentData to DepositOrderIntent in this class depends on this override
     * returning that type.
     */
    @Override
    public IntentData parseIntentData(Intent intent) {
        return createDepositIntentData(intent);
    }

    public DepositOrderIntent createDepositIntentData(Intent intent) {
        return new DepositOrderIntent(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closing the page clears the deposit flag set in onCreate.
        PollOrderResultEngine.setInDepositStatus(false);
    }

    /**
     * Leaving with an order result cancels toward CONTINUE_DEPOSIT, while the game-result exit
     * below cancels toward GAME.
     */
    @Override
    public void exitWithOrderResult() {
        presenter.notifyCancel(PayResultData.PayDestination.CONTINUE_DEPOSIT);
    }

    @Override
    public void exitWithGameResult() {
        presenter.notifyCancel(PayResultData.PayDestination.GAME);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The deposit flag is raised before the null check, so it is set even when the screen
        // finishes at once; onDestroy is the place in this class that clears it again.
        PollOrderResultEngine.setInDepositStatus(true);
        // Without a deposit order the screen cancels toward CONTINUE_PAY and returns before any
        // layout or listener is set up.
        if (((DepositOrderIntent) intentData).depositOrder == null) {
            presenter.notifyCancel(PayResultData.PayDestination.CONTINUE_PAY);
            return;
        }
        activity.setContentView(R.layout.netease_mpay__deposit_checkstand);
        setCloseVisible(true);
        setBackVisible(true);
        setTitle2(PluginHelper.getString(activity, R.string.netease_mpay__recharge_title));

        channelView = new ChannelListManager(activity);

        ((TextView) activity.findViewById(R.id.netease_mpay__username)).setText(sessionInfo.displayName);
        ((TextView) activity.findViewById(R.id.netease_mpay__user_balance_amount)).setText(
                ((DepositOrderIntent) intentData).depositOrder.balance + PluginHelper.getString(activity, R.string.netease_mpay__price_unit_dian));

        TextView orderPriceView = activity.findViewById(R.id.netease_mpay__order_price_of_amount);
        // The needed-amount line starts hidden and is shown only when the intent carries a
        // non-empty price, which is run through OrderInit.parseFen into the template.
        int priceViewVisibility = View.GONE;
        if (!TextUtils.isEmpty(((DepositOrderIntent) intentData).price)) {
            orderPriceView.setText(PluginHelper.getFormattedString(activity,
                    R.string.netease_mpay__ecard_need_balance_template, OrderInit.parseFen(((DepositOrderIntent) intentData).price)));
            priceViewVisibility = View.VISIBLE;
        }
        orderPriceView.setVisibility(priceViewVisibility);

        ((TextView) activity.findViewById(R.id.netease_mpay__order_amount)).setText(
                OrderInit.buildPriceText(activity, ((DepositOrderIntent) intentData).depositOrderPrice));

        payButton = activity.findViewById(R.id.netease_mpay__pay);
        disabledPayButton = activity.findViewById(R.id.netease_mpay__pay_disabled);
        // The click goes ahead only for a selected, enabled channel; with no selection the user
        // gets a toast asking them to pick a channel.
        payButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                OrderInit.PayChannel channel = channelView.getSelectedChannel();
                if (channel != null && channel.enabled) {
                    startPayment(channel);
                } else {
                    toast(PluginHelper.getString(activity, R.string.netease_mpay__select_pay_channel));
                }
            }
        }.withDelegate());

        // The order's defaultPayMethod is used both as the first type hint and as the default
        // method, so the first list opens on that method.
        showMainChannel(((DepositOrderIntent) intentData).depositOrder, ((DepositOrderIntent) intentData).depositOrder.defaultPayMethod);
    }

    /**
     * Shows the main channel panel and hides the full list. The adapter gets MAIN_PAY_CHANNEL
     * scope, a click listener that refreshes the pay button and a fling listener, with no bottom
     * listener.
     */
    private void showMainChannel(final DepositOrder order, String typeHint) {
        Logger2.log(StringTransform.concat("showMainChannel : ", typeHint), new Object[]{order});

        activity.findViewById(R.id.netease_mpay__all_channel).setVisibility(View.GONE);
        activity.findViewById(R.id.netease_mpay__main_channel).setVisibility(View.VISIBLE);
        channelView.createAdapter(activity, ((DepositOrderIntent) intentData).getGameId(), ChannelListManager.ChannelScope.MAIN_PAY_CHANNEL,
                (RecyclerView) activity.findViewById(R.id.netease_mpay__main_channel_list), order.payChannels, typeHint, order.defaultPayMethod, order.defaultShowSize, new PayChannelAdapter.ChannelClickListener() {
                    @Override
                    public void onChannelClick(@NonNull OrderInit.PayChannel channel) {
                        updatePayButton(channel);
                    }
                }, new ChannelListManager.FlingListener() {
                    @Override
                    public void onFlingDown() {
                        OrderInit.PayChannel channel = channelView.getSelectedChannel();
                        // Flinging down opens the full list and carries the current selection's
                        // type so that it stays selected there.
                        showAllChannel(order, channel != null ? channel.type : null);
                    }
                }, null);

        LinearLayout showChannelList = activity.findViewById(R.id.netease_mpay__show_more_channel);
        // The bottom margin is set only in portrait and only when the parent gives RelativeLayout
        // params; it is an absolute value, so calling this again does not add to it.
        if (!UiUtils.isLandscape((Context) activity)) {
            if (showChannelList.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) showChannelList.getLayoutParams();
                params.bottomMargin = activity.getResources().getDimensionPixelSize(R.dimen.netease_mpay__space_15);
                showChannelList.setLayoutParams(params);
            }
        }
        showChannelList.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                OrderInit.PayChannel channel = channelView.getSelectedChannel();
                showAllChannel(order, channel != null ? channel.type : null);
            }
        }.withDelegate());
        // Syncs the buttons with the selection the new adapter starts on.
        updatePayButton(channelView.getSelectedChannel());
    }

    /**
     * A null channel counts as payable, so the enabled button with the confirm-deposit text is
     * shown; only a non-null disabled channel swaps in the disabled button.
     */
    private void updatePayButton(@Nullable OrderInit.PayChannel channel) {
        if (channel != null && !channel.enabled) {
            payButton.setVisibility(View.GONE);
            disabledPayButton.setVisibility(View.VISIBLE);
        } else {
            payButton.setText(R.string.netease_mpay__confirm_deposit);
            payButton.setVisibility(View.VISIBLE);
            disabledPayButton.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the full channel panel using ALL_PAY_CHANNEL scope and no fling listener; a bottom
     * listener swaps the next-page and show-less controls as the list scrolls.
     */
    private void showAllChannel(final DepositOrder order, final String typeHint) {
        Logger2.log(StringTransform.concat("showAllChannel : ", typeHint), new Object[]{order});

        activity.findViewById(R.id.netease_mpay__main_channel).setVisibility(View.GONE);
        activity.findViewById(R.id.netease_mpay__all_channel).setVisibility(View.VISIBLE);

        final View nextPageView = activity.findViewById(R.id.netease_mpay__next_page_channel);
        final View showLessView = activity.findViewById(R.id.netease_mpay__show_less_channel);

        final RecyclerView allChannelList = activity.findViewById(R.id.netease_mpay__all_channel_list);
        channelView.createAdapter(activity, ((DepositOrderIntent) intentData).getGameId(), ChannelListManager.ChannelScope.ALL_PAY_CHANNEL,
                allChannelList, order.payChannels, typeHint, order.defaultPayMethod, order.defaultShowSize, new PayChannelAdapter.ChannelClickListener() {
                    @Override
                    public void onChannelClick(@NonNull OrderInit.PayChannel channel) {
                        updatePayButton(channel);
                    }
                }, null, new ChannelListManager.BottomListener() {
                    @Override
                    public void onBottomChanged(boolean atBottom) {
                        toggleChannelViews(atBottom, nextPageView, showLessView);
                    }
                });

        // Scrolls the full list on by one page through ChannelListManager.
        nextPageView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                ChannelListManager.scrollToNextPage(allChannelList);
            }
        });
        // Goes back to the main list and keeps the current selection's type as the hint.
        showLessView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                OrderInit.PayChannel channel = channelView.getSelectedChannel();
                showMainChannel(order, channel != null ? channel.type : null);
            }
        }.withDelegate());
        updatePayButton(channelView.getSelectedChannel());
    }

    /**
     * When toggle is true (list at its bottom) next-page is hidden and show-less is shown; when
     * false it is the other way round.
     */
    private void toggleChannelViews(boolean toggle, View nextPageView, View showLessView) {
        nextPageView.setVisibility(toggle ? View.GONE : View.VISIBLE);
        showLessView.setVisibility(toggle ? View.VISIBLE : View.GONE);
    }

    /**
     * Pays the deposit order's id with the chosen channel. A result opens the pay result screen
     * built from intentData, which is cast here to PrepayIntent, and stores the order id, status
     * and channel type.
     */
    public void startPayment(@NonNull final OrderInit.PayChannel channel) {
        checkAndPay(((DepositOrderIntent) intentData).depositOrder.orderId, null,
                channel, false, new BasePayActivity.PayCallback() {
                    @Override
                    public void onPayResult(int status, PaymentResult paymentResult, String message) {
                        openPayResult(new PayResultIntent((PrepayIntent) intentData)
                                .setOrderId(((DepositOrderIntent) intentData).depositOrder.orderId)
                                .setResult(status, paymentResult, message)
                                .setChannelKey(channel.type));
                    }

                    @Override
                    public void onFailure(String message) {
                        // Empty failure messages give no toast, and in both cases the checkstand
                        // stays open so another channel can be tried.
                        if (!TextUtils.isEmpty(message)) {
                            toast(message);
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, ActivityResult2 intent) {
        super.onActivityResult(requestCode, resultCode, data, intent);

        if (intent instanceof PayResultData) {
            PayResultData payResult = (PayResultData) intent;
            if (2 == requestCode || payResult.isGameDestination()) {
                presenter.dispatch(payResult.redirectDestination, payResult.payStatus, payResult.paymentResult, payResult.reason);
            } else if (requestCode == 0) {
                openPayResult(new PayResultIntent((PrepayIntent) intentData)
                        .setOrderId(((DepositOrderIntent) intentData).depositOrder.orderId)
                        .setResult(payResult.payStatus, payResult.paymentResult, payResult.reason)
                        .setChannelKey(payResult.payChannel.type));
            }
        }
    }
}
