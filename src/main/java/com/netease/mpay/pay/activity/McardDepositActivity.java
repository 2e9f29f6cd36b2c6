/*
 * Runs a prepaid-card payment whose face value is fixed by the pay channel: it shows that value
 * and collects a card number and password. Input moves from the two EditTextHelper fields through
 * validateAndSubmit to submitDeposit, which turns the channel title into an integer amount and
 * runs a SubmitTask. Every outcome, whether success, failure, logout or a bad amount, is handed to
 * the presenter with a PayDestination. onCreate must run first, because it assigns the input
 * helpers that validateAndSubmit reads.
 */
package com.netease.mpay.pay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.Logger2;
import com.netease.mpay.PaymentResult;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.intent.ActivityResult2;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.PayIntent;
import com.netease.mpay.intent.PayResultData;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.task.request.SubmitTask;
import com.netease.mpay.view.widget.EditTextHelper;
import com.netease.mpay.widget.DebouncedClickListener;
import com.netease.mpay.widget.UiUtils;

public class McardDepositActivity extends BasePayActivity {
    private EditTextHelper cardNumberInput;
    private EditTextHelper cardPasswordInput;

    public McardDepositActivity(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public IntentData parseIntentData(Intent info) {
        return createIntentData(info);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity.setContentView(R.layout.netease_mpay__mcard_deposit);

        setCloseVisible(true);
        // The back button is shown only for prepay intents, and the close button is always shown.
        setBackVisible(((PayIntent) intentData).isPrepay);
        setTitle2(PluginHelper.getString(activity, R.string.netease_mpay__recharge_title));

        TextView text = activity.findViewById(R.id.netease_mpay__mcard_price);
        // The price label is the currency unit string followed by the channel title. submitDeposit
        // later parses that same title as the amount.
        text.setText(PluginHelper.getString(activity, R.string.netease_mpay__price_unit_rmb) + ((PayIntent) intentData).payChannel.getTitle());

        cardNumberInput = new EditTextHelper(activity.findViewById(R.id.netease_mpay__mcard_card_num1),
                activity.findViewById(R.id.netease_mpay__mcard_num1_delete),
                new UiUtils.InputActionListener() {
                    @Override
                    public void onAction(View v) {
                        // cardPasswordInput is assigned only after this helper is built, so an
                        // action fired before then must not dereference it.
                        if (cardPasswordInput != null) {
                            cardPasswordInput.requestFocusAndClick();
                        }
                    }
                });
        cardPasswordInput = new EditTextHelper(activity.findViewById(R.id.netease_mpay__mcard_card_num2),
                activity.findViewById(R.id.netease_mpay__mcard_num2_delete), new UiUtils.InputActionListener() {
            @Override
            public void onAction(View v) {
                validateAndSubmit();
            }
        });
        // The pay button and the password field's input action both go through validateAndSubmit,
        // so the checks are the same either way.
        activity.findViewById(R.id.netease_mpay__pay).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                validateAndSubmit();
            }
        }.withDelegate());
    }

    /**
     * Both inputs are trimmed, so whitespace-only text counts as empty. The number is checked
     * before the password, so at most one prompt toast appears per attempt.
     */
    private void validateAndSubmit() {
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
        submitDeposit(cardNum, pwd);
    }

    public PayIntent createIntentData(Intent info) {
        return new PayIntent(info);
    }

    @Override
    public void exitWithOrderResult() {
        // An order-result exit is reported as a channel failure with no message, routed to
        // CONTINUE_DEPOSIT.
        presenter.notifyChannelFailure(PayResultData.PayDestination.CONTINUE_DEPOSIT, null);
    }

    @Override
    public void exitWithGameResult() {
        presenter.notifyCancel(PayResultData.PayDestination.GAME);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent, ActivityResult2 result) {
        super.onActivityResult(requestCode, resultCode, intent, result);
        // After the base handling, the activity always finishes with the supplied result, whatever
        // the requestCode.
        result.finishWithResult(activity);
    }

    private void submitDeposit(String cardNum, String password) {
        int amount;
        try {
            // The amount comes from the channel title: "50" gives 50.0f and then 50, while "49.9"
            // gives 49 because intValue truncates. A non-numeric or null title throws, which the
            // catch below turns into a channel failure without submitting.
            amount = Float.valueOf(((PayIntent) intentData).payChannel.getTitle()).intValue();
        } catch (Exception e) {
            Logger2.log(e);
            presenter.notifyChannelFailure(PayResultData.PayDestination.ORDER_RESULT, null);
            return;
        }
        new SubmitTask(
                activity, ((PayIntent) intentData).getGameId(), ((PayIntent) intentData).getUserType(), sessionInfo.token,
                ((PayIntent) intentData).orderId, amount, cardNum, password, new TaskCallback<Void>() {
            @Override
            public void onFailure(ErrorInfo ec, final String message) {
                // On retry or cancel only the message is toasted. The user stays on the screen
                // with the inputs intact and must press pay again, because nothing is resubmitted
                // automatically.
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
                // The callback carries no payment status (Void), so a successful submission is
                // reported as an unknown channel outcome and left to the order result destination.
                presenter.notifyUnknownChannel(PayResultData.PayDestination.ORDER_RESULT);
            }
        }).execute();
    }
}
