/*
 * Shows a top-up screen inside a pay flow: the user's display name and point balance, the order
 * price the balance must cover, an optional e-card entry, and a grid of deposit amounts taken from
 * the stored CommonConfig. onCreate uses a balance already carried in the OrderIntent; otherwise
 * it hides the panel and calls loadBalance in foreground mode, whose success stores the balance
 * and then builds the panel through showAmounts. Tapping an amount runs createDepositOrder, which
 * on success opens the deposit channel screen with request code 1. When a PayResultData comes back
 * whose destination is neither GAME nor CONTINUE_PAY, loadBalance runs in background mode, and
 * only the balance label is rewritten.
 */
package com.netease.mpay.pay.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.mpay.ActivityNavigator;
import com.netease.mpay.PaymentResult;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.SdkSupport;
import com.netease.mpay.data.cache.CommonConfigStore;
import com.netease.mpay.config.CommonConfig;
import com.netease.mpay.intent.ActivityResult2;
import com.netease.mpay.intent.DepositOrderIntent;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.OrderIntent;
import com.netease.mpay.intent.PayResultData;
import com.netease.mpay.intent.PayResultIntent;
import com.netease.mpay.intent.PrepayIntent;
import com.netease.mpay.server.response.DepositOrder;
import com.netease.mpay.server.response.OrderInit;
import com.netease.mpay.server.response.RealnameStatusResponse;
import com.netease.mpay.task.RealnameStatusLoader;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.task.request.DepositOrderTask;
import com.netease.mpay.view.widget.AmountAdapter;
import com.netease.mpay.view.widget.GridSpaceDecoration;
import com.netease.mpay.widget.DebouncedClickListener;
import com.netease.mpay.widget.UiUtils;

public class DepositAmountActivity extends BasePayActivity {

    /**
     * Container of the whole amount UI; it stays INVISIBLE, which keeps its layout space, until a
     * balance is known and showAmounts makes it visible.
     */
    private View checkstandView;
    /**
     * Assigned only in showAmounts, so refreshBalanceText depends on showAmounts having run first.
     */
    private TextView balanceText;
    /**
     * Null until the intent or a RealnameStatusLoader response supplies it; the e-card click reads
     * it through getBalance at click time, not at setup time.
     */
    private Integer balance;

    public DepositAmountActivity(FragmentActivity act) {super(act);}

    @Override
    public IntentData parseIntentData(Intent intent) {
        return createIntentData(intent);
    }

    /**
     * Both exit routes only report a cancel to the presenter; they differ in the destination,
     * CONTINUE_PAY here and GAME below.
     */
    @Override
    public void exitWithOrderResult() {
        presenter.notifyCancel(PayResultData.PayDestination.CONTINUE_PAY);
    }

    @Override
    public void exitWithGameResult() {
        presenter.notifyCancel(PayResultData.PayDestination.GAME);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity.setContentView(R.layout.netease_mpay__select_deposit_amount);
        // A refer value of 1 marks arrival from a switch-login flow; only then is the back button
        // shown, while close is always shown.
        final boolean fromSwitchLogin = 1 == ((OrderIntent) intentData).refer;
        setCloseVisible(true);
        setBackVisible(fromSwitchLogin);
        setTitle2(PluginHelper.getString(activity, R.string.netease_mpay__recharge_title));

        checkstandView = activity.findViewById(R.id.netease_mpay__deposit_checkstand);
        balance = ((OrderIntent) intentData).balance;
        // A balance passed in by the caller skips the network load; without one, the panel waits
        // hidden for the foreground load, which calls showAmounts on success.
        if(null != balance) {
            showAmounts();
        } else {
            checkstandView.setVisibility(View.INVISIBLE);
            loadBalance(true);
        }
    }

    public OrderIntent createIntentData(Intent intent) {
        return new OrderIntent(intent);
    }

    /**
     * Fills the panel from sessionInfo, the balance field and the CommonConfig read from
     * CommonConfigStore. When that config has no amounts, the screen cancels instead of showing a
     * grid.
     */
    private void showAmounts() {
        checkstandView.setVisibility(View.VISIBLE);
        TextView userNameText = activity.findViewById(R.id.netease_mpay__username);
        userNameText.setText(sessionInfo.displayName);

        balanceText = activity.findViewById(R.id.netease_mpay__user_balance_amount);
        CommonConfig commonConfig = new CommonConfigStore(activity).getCommonConfig();

        View ecardDepositChannel = activity.findViewById(R.id.netease_mpay__deposit_ecard_channel);
        // The e-card entry appears only when the config enables it. A click opens
        // EcardDepositActivity with request code 1 and a new OrderIntent built from the current
        // intent's common data, uid, refer, orderId and price, plus the current balance.
        if (commonConfig.isEcardEnabled()) {
            ecardDepositChannel.setVisibility(View.VISIBLE);
            ecardDepositChannel.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onValidClick(View v) {
                    ActivityNavigator.start(DepositAmountActivity.this.activity, ActivityNavigator.ActivityClass.EcardDepositActivity
                            , new OrderIntent(((OrderIntent) getEcardCommonIntent(DepositAmountActivity.this)).getCommonData(), ((OrderIntent) getEcardUserIntent(DepositAmountActivity.this)).uid, ((OrderIntent) getEcardReferIntent(DepositAmountActivity.this)).refer, ((OrderIntent) getEcardOrderIntent(DepositAmountActivity.this)).orderId, ((OrderIntent) getEcardPriceIntent(DepositAmountActivity.this)).price, getBalance(DepositAmountActivity.this)), null, 1);
                }
            }.withDelegate());
        } else {
            ecardDepositChannel.setVisibility(View.GONE);
        }

        // The label is the balance followed by the localized point unit string.
        balanceText.setText(balance + PluginHelper.getString(activity, R.string.netease_mpay__price_unit_dian));

        TextView orderPriceText = activity.findViewById(R.id.netease_mpay__order_price_of_amount);
        // The price string goes through OrderInit.parseFen into the need-balance template; a null
        // or empty price hides the line.
        if (!TextUtils.isEmpty(((OrderIntent) intentData).price)) {
            orderPriceText.setText(PluginHelper.getFormattedString(activity, R.string.netease_mpay__ecard_need_balance_template, OrderInit.parseFen(((OrderIntent) intentData).price)));
            orderPriceText.setVisibility(View.VISIBLE);
        } else {
            orderPriceText.setVisibility(View.GONE);
        }

        // Landscape uses 4 columns and the wider space_5 gap, portrait 3 columns and space_2; for
        // example, 8 amounts lay out as rows of 4 and 4 in landscape and 3, 3 and 2 in portrait.
        boolean isLandscape = SdkSupport.isLandscapeConfigured((Context) activity);
        int[] amounts = commonConfig.getPointList();
        if(null != amounts && amounts.length > 0) {
            RecyclerView amountRecycler = activity.findViewById(R.id.netease_mpay__depoist_amount_list);
            amountRecycler.setLayoutManager(new GridLayoutManager(activity, isLandscape ? 4 : 3));
            // The adapter passes the tapped amount as a string, and it goes straight into
            // createDepositOrder with no further check here.
            amountRecycler.setAdapter(new AmountAdapter(activity, amounts, new AmountAdapter.OnAmountSelectedListener() {
                @Override
                public void onAmountSelected(String amount) {
                    createDepositOrder(amount);
                }
            }));

            int spacing = activity.getResources().getDimensionPixelSize(
                    isLandscape ? R.dimen.netease_mpay__space_5 : R.dimen.netease_mpay__space_2);
            // The same pixel spacing is used for both gaps of the grid.
            amountRecycler.addItemDecoration(new GridSpaceDecoration(spacing, spacing));
            amountRecycler.setHasFixedSize(true);
        } else {
            presenter.notifyCancel(PayResultData.PayDestination.CONTINUE_PAY);
        }
    }

    /**
     * Same text format as in showAmounts; it only updates the label after a background reload and
     * leaves the grid alone.
     */
    private void refreshBalanceText() {
        balanceText.setText(balance + PluginHelper.getString(activity, R.string.netease_mpay__price_unit_dian));
    }

    /**
     * Fetches the balance through RealnameStatusLoader, with the scene tagged as foreground or
     * background. On failure, handleError decides the path: retry repeats the load in the same
     * mode, cancel returns to CONTINUE_PAY, and error or logout open the pay result page with
     * codes 1 and 3.
     */
    public void loadBalance(final boolean isForeground) {
        RealnameStatusLoader task = new RealnameStatusLoader(activity, ((OrderIntent) intentData).getGameId(), ((OrderIntent) intentData).getUserType(), isForeground ? RealnameStatusLoader.Scene.USER_BALANCE_IN_FOREGROUND : RealnameStatusLoader.Scene.USER_BALANCE_IN_BACKGROUND,
                new RealnameStatusLoader.Callback() {
                    @Override
                    public void onFailure(TaskCallback.ErrorInfo error, final String message) {
                        handleError(error, message, new ActionCallback() {
                            @Override
                            public void onRetry() {
                                loadBalance(isForeground);
                            }

                            @Override
                            public void onCancel() {
                                DepositAmountActivity.this.presenter.notifyCancel(PayResultData.PayDestination.CONTINUE_PAY);
                            }

                            @Override
                            public void onError() {
                                showPayResult(1, PaymentResult.PAY_CHANNEL_ERROR, message);
                            }

                            @Override
                            public void onLogout() {
                                showPayResult(3, PaymentResult.USER_LOGOUT, message);
                            }

                            // Builds the result page intent from the current intentData viewed as
                            // a PrepayIntent, then adds the given code, result and message.
                            private void showPayResult(int code, PaymentResult paymentResult, String message) {
                                PayResultIntent payResultIntent = new PayResultIntent((PrepayIntent) getPayResultIntent(DepositAmountActivity.this))
                                        .setResult(code, paymentResult, message);
                                openPayResult(payResultIntent);
                            }
                        });
                    }

                    @Override
                    public void onSuccess(RealnameStatusResponse response) {
                        // The balance field is overwritten before either branch, so a later e-card
                        // click sees the new value.
                        balance = response.balance;
                        if(isForeground) {
                            showAmounts();
                        } else {
                            refreshBalanceText();
                        }
                    }
                });
        task.execute();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, ActivityResult2 result) {
        super.onActivityResult(requestCode, resultCode, data, result);

        // Only PayResultData results are handled. GAME and CONTINUE_PAY are forwarded to the
        // presenter with their status, result and reason; any other destination keeps this screen
        // and reloads the balance in the background, so the label can show a changed balance.
        if(result instanceof PayResultData) {
            PayResultData payResultData = (PayResultData) result;
            switch(payResultData.redirectDestination) {
                case GAME:
                case CONTINUE_PAY:
                    presenter.dispatch(payResultData.redirectDestination, payResultData.payStatus, payResultData.paymentResult, payResultData.reason);
                    break;
                default:
                    loadBalance(false);
                    break;
            }
        }
    }

    /**
     * Sends the chosen amount to DepositOrderTask with the session token, refer, orderId and
     * current orientation. Failures go to handleErrorWithRetry with false; retry, cancel and error
     * only toast the message and leave the grid for another pick, while logout notifies the
     * presenter toward ORDER_RESULT.
     */
    public void createDepositOrder(final String amount) {
        DepositOrderTask orderTask = new DepositOrderTask(activity, ((OrderIntent) intentData).getGameId(), ((OrderIntent) intentData).getUserType(), sessionInfo.token, amount
                , ((OrderIntent) intentData).refer, ((OrderIntent) intentData).orderId, UiUtils.isLandscape((Context) activity), new TaskCallback<DepositOrder>() {
            @Override
            public void onFailure(TaskCallback.ErrorInfo error, final String errMsg) {
                handleErrorWithRetry(error, errMsg, false, new ActionCallback() {
                    @Override
                    public void onRetry() {
                        toastOnRetry(DepositAmountActivity.this, errMsg);
                    }

                    @Override
                    public void onCancel() {
                        toastOnCancel(DepositAmountActivity.this, errMsg);
                    }

                    @Override
                    public void onError() {
                        toastOnError(DepositAmountActivity.this, errMsg);
                    }

                    @Override
                    public void onLogout() {
                        DepositAmountActivity.this.presenter.notifyLogout(PayResultData.PayDestination.ORDER_RESULT, errMsg);
                    }
                });
            }

            @Override
            public void onSuccess(DepositOrder depositOrder) {
                // Opens SelectDepositChannelActivity with request code 1, carrying the common
                // data, user id, order price, the picked amount and the server's DepositOrder; its
                // result comes back through onActivityResult.
                ActivityNavigator.start(activity, ActivityNavigator.ActivityClass.SelectDepositChannelActivity
                        , new DepositOrderIntent(((OrderIntent) getDepositCommonIntent(DepositAmountActivity.this)).getCommonData(), sessionInfo.userId, ((OrderIntent) getDepositPriceIntent(DepositAmountActivity.this)).price, amount, depositOrder), null, 1);

            }
        });
    }

    /**
     * Returns the activity's intentData unchanged; getEcardUserIntent, getEcardReferIntent,
     * getEcardOrderIntent, getEcardPriceIntent, getDepositCommonIntent, getDepositPriceIntent and
     * getPayResultIntent below do the same.
     */
    public static IntentData getEcardCommonIntent(DepositAmountActivity activity) {
        return activity.intentData;
    }

    public static IntentData getEcardUserIntent(DepositAmountActivity activity) {
        return activity.intentData;
    }

    public static IntentData getEcardReferIntent(DepositAmountActivity activity) {
        return activity.intentData;
    }

    public static IntentData getEcardOrderIntent(DepositAmountActivity activity) {
        return activity.intentData;
    }

    public static IntentData getEcardPriceIntent(DepositAmountActivity activity) {
        return activity.intentData;
    }

    /**
     * Returns the balance field as it is, which may still be null.
     */
    public static Integer getBalance(DepositAmountActivity activity) {
        return activity.balance;
    }

    public static IntentData getDepositCommonIntent(DepositAmountActivity activity) {
        return activity.intentData;
    }

    public static IntentData getDepositPriceIntent(DepositAmountActivity activity) {
        return activity.intentData;
    }

    public static IntentData getPayResultIntent(DepositAmountActivity activity) {
        return activity.intentData;
    }

    /**
     * This wrapper and refreshBalanceTextOf below only forward to the private methods of the given
     * instance.
     */
    public static void showAmountsOf(DepositAmountActivity activity) {
        activity.showAmounts();
    }

    public static void refreshBalanceTextOf(DepositAmountActivity activity) {
        activity.refreshBalanceText();
    }

    /**
     * Assigns the balance and returns the assigned value; it does not refresh the label.
     */
    public static Integer setBalance(DepositAmountActivity activity, Integer balance) {
        return activity.balance = balance;
    }

    /**
     * This helper, toastOnCancel and toastOnError all toast the message the same way, whatever the
     * outcome.
     */
    public static void toastOnRetry(DepositAmountActivity activity, String message) {
        activity.toast(message);
    }

    public static void toastOnCancel(DepositAmountActivity activity, String message) {
        activity.toast(message);
    }

    public static void toastOnError(DepositAmountActivity activity, String message) {
        activity.toast(message);
    }
}
