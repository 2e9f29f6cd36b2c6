/*
 * Runs a prepaid-card payment where the user first picks a denomination from the channel's amount
 * options, shown in a grid, and then enters a card number and password. submitCard reads the
 * selected price from PriceAdapter and the trimmed inputs, checks them in turn, and hands them to
 * submitOrder. submitOrder runs a SubmitTask whose callbacks report to the presenter. The number
 * field's input action moves focus to the password field, and the password field's action submits,
 * just like the pay button. All three helpers are set up in onCreate, which must run before
 * submitCard.
 */
package com.netease.mpay.pay.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.mpay.PaymentResult;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.SdkSupport;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.PayIntent;
import com.netease.mpay.intent.PayResultData;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.task.request.SubmitTask;
import com.netease.mpay.view.widget.EditTextHelper;
import com.netease.mpay.view.widget.GridSpaceDecoration;
import com.netease.mpay.view.widget.PriceAdapter;
import com.netease.mpay.widget.AnalyticsReporter;
import com.netease.mpay.widget.DebouncedClickListener;
import com.netease.mpay.widget.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class McardPayActivity extends BasePayActivity {
    private PriceAdapter priceAdapter;
    private EditTextHelper cardNumberInput;
    private EditTextHelper cardPasswordInput;

    public McardPayActivity(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public IntentData parseIntentData(Intent info) {
        return createIntentData(info);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity.setContentView(R.layout.netease_mpay__mcard_pay);

        setCloseVisible(true);
        // The back button is shown only for prepay intents, and the title is the channel name.
        setBackVisible(((PayIntent) intentData).isPrepay);
        setTitle2(((PayIntent) intentData).payChannel.name);

        // Orientation sets both the grid width and the gap: 4 columns with the space_6 dimension
        // in landscape, 3 columns with space_3 in portrait.
        boolean landscape = SdkSupport.isLandscapeConfigured((Context) activity);
        RecyclerView priceListView = activity.findViewById(R.id.netease_mpay__mcard_price_list);
        priceListView.setLayoutManager(new GridLayoutManager(activity, landscape ? 4 : 3));
        priceAdapter = new PriceAdapter(activity, ((PayIntent) intentData).payChannel.getAmountOptions());
        priceListView.setAdapter(priceAdapter);
        // Tracking labels are built in the same order as the adapter's amount options, so each
        // grid position maps to its price string; for example, options {10, 30, 50} give "10",
        // "30", "50". getAmountOptions is read twice here, and the mapping relies on both reads
        // returning the same array contents.
        List<String> tracks = new ArrayList<>();
        int[] prices = ((PayIntent) intentData).payChannel.getAmountOptions();
        for (int price : prices) {
            tracks.add(String.valueOf(price));
        }
        AnalyticsReporter.getInstance().setRecyclerTrackItems(priceListView, tracks);
        int spacing = activity.getResources().getDimensionPixelSize(landscape ? R.dimen.netease_mpay__space_6 : R.dimen.netease_mpay__space_3);
        // The same pixel spacing is used horizontally and vertically between grid cells.
        priceListView.addItemDecoration(new GridSpaceDecoration(spacing, spacing));
        priceListView.setHasFixedSize(true);

        // cardPasswordInput is assigned only after this helper is built, hence the null check
        // before moving focus to it.
        cardNumberInput = new EditTextHelper(activity.findViewById(R.id.netease_mpay__mcard_card_num1),
                activity.findViewById(R.id.netease_mpay__mcard_num1_delete),
                new UiUtils.InputActionListener() {
                    @Override
                    public void onAction(View v) {
                        if (cardPasswordInput != null) {
                            cardPasswordInput.requestFocusAndClick();
                        }
                    }
                });
        cardPasswordInput = new EditTextHelper(activity.findViewById(R.id.netease_mpay__mcard_card_num2),
                activity.findViewById(R.id.netease_mpay__mcard_num2_delete), new UiUtils.InputActionListener() {
            @Override
            public void onAction(View v) {
                submitCard();
            }
        });
        activity.findViewById(R.id.netease_mpay__pay).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                submitCard();
            }
        }.withDelegate());
    }

    private void submitCard() {
        // A null result means no denomination is selected. The checks run in order (denomination,
        // number, password), and the first one that is missing shows its toast and stops the
        // submit.
        Integer selectedPrice = priceAdapter.getSelectedPrice();
        if (selectedPrice == null) {
            toast(PluginHelper.getString(activity, R.string.netease_mpay__mcard_err_empty_denomination));
            return;
        }
        String cardNum = cardNumberInput.getText2().trim();
        if (TextUtils.isEmpty(cardNum)) {
            toast(PluginHelper.getString(activity, R.string.netease_mpay__input_mcard_number));
            return;
        }
        String pwd = cardPasswordInput.getText2().trim();
        if (TextUtils.isEmpty(pwd)) {
            toast(PluginHelper.getString(activity, R.string.netease_mpay__input_mcard_password));
            return;
        }
        // selectedPrice is proven non-null above, so unboxing it to the int parameter cannot
        // throw.
        submitOrder(selectedPrice, cardNum, pwd);
    }

    public PayIntent createIntentData(Intent info) {
        return new PayIntent(info);
    }

    @Override
    public void exitWithOrderResult() {
        // Both exits report a channel failure with no message; they differ only in the
        // destination, ORDER_RESULT or GAME.
        presenter.notifyChannelFailure(PayResultData.PayDestination.ORDER_RESULT, null);
    }

    @Override
    public void exitWithGameResult() {
        presenter.notifyChannelFailure(PayResultData.PayDestination.GAME, null);
    }

    /**
     * The selected denomination is sent as the amount directly, so no parsing step can fail here.
     */
    private void submitOrder(final int price, String cardNum, String password) {
        new SubmitTask(activity,
                ((PayIntent) intentData).getGameId(), ((PayIntent) intentData).getUserType(), sessionInfo.token,
                ((PayIntent) intentData).orderId, price, cardNum, password,
                new TaskCallback<Void>() {
                    @Override
                    public void onFailure(ErrorInfo ec, final String message) {
                        // On retry or cancel the message is only toasted. The entered card details
                        // stay in place, so the user can correct them and press pay again, and no
                        // automatic resubmission occurs.
                        handleErrorWithRetry(ec, message, false, new ActionCallback() {
                            @Override
                            public void onRetry() {
                                toast(message);
                            }

                            @Override
                            public void onCancel() {
                                toast(message);
                            }

                            @Override
                            public void onError() {
                                presenter.notifyChannelFailure(PayResultData.PayDestination.ORDER_RESULT, message);
                            }

                            @Override
                            public void onLogout() {
                                presenter.notifyLogout(PayResultData.PayDestination.ORDER_RESULT, message);
                            }
                        });
                    }

                    @Override
                    public void onSuccess(Void result) {
                        // SubmitTask reports no payment status (Void), so a successful submit is
                        // passed on as an unknown channel outcome for the order result screen to
                        // resolve.
                        presenter.notifyUnknownChannel(PayResultData.PayDestination.ORDER_RESULT);
                    }
                }).execute();
    }
}
