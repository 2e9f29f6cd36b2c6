/*
 * Shows the e-card deposit page for an order and sends the entered card number and password to the
 * server. onCreate fills in the user name, the balance and the required amount from the order
 * intent. It then wires both input helpers and the deposit button to one submit path. Submitting
 * checks the two fields in order and then runs a ServerInfoTask, whose reply goes to an
 * EcardDepositCallback built on this page. The static helpers let that callback and its listener
 * reach this page's private state and toasts.
 */
package com.netease.mpay.pay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.intent.ActivityResult2;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.OrderIntent;
import com.netease.mpay.intent.PayResultData;
import com.netease.mpay.server.response.OrderInit;
import com.netease.mpay.task.ServerInfoTask;
import com.netease.mpay.view.widget.EditTextHelper;
import com.netease.mpay.widget.UiUtils;

public class EcardDepositActivity extends BasePayActivity {

    /**
     * Helper for the card-number field; it is null until onCreate creates it.
     */
    private EditTextHelper cardNumberInput;
    private EditTextHelper cardPasswordInput;

    public EcardDepositActivity(FragmentActivity activity) {
        super(activity);
    }

    /**
     * Gives EcardDepositCallback the parsed intent, which it casts when it builds the result page.
     */
    public static IntentData getIntentData(EcardDepositActivity page) {
        return page.intentData;
    }

    /**
     * The order of the checks matters: an empty number is reported before the password is read, so
     * a user with both fields blank sees only the number prompt. Trimming means input made only of
     * spaces counts as empty. The request is sent only when both checks pass.
     */
    private void submitEcard() {
        String cardNumber = cardNumberInput.getText2().trim();
        if (TextUtils.isEmpty(cardNumber)) {
            toast(PluginHelper.getString(activity, R.string.netease_mpay__input_ecard_number));
            return;
        }
        String cardPassword = cardPasswordInput.getText2().trim();
        if (TextUtils.isEmpty(cardPassword)) {
            toast(PluginHelper.getString(activity, R.string.netease_mpay__input_ecard_password));
            return;
        }
        submitCard(cardNumber, cardPassword);
    }

    @Override
    public IntentData parseIntentData(Intent intent) {
        return createIntentData(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity.setContentView(R.layout.netease_mpay__ecard_deposit);

        setCloseVisible(true);

        setTitle2(((OrderIntent) intentData).price);
        setTitle2(PluginHelper.getString(activity, R.string.netease_mpay__ecard_pay));

        ((TextView) activity.findViewById(R.id.netease_mpay__username)).setText(sessionInfo.displayName);

        TextView balanceAmount = (TextView) activity.findViewById(R.id.netease_mpay__user_balance_amount);
        TextView priceOfAmount = (TextView) activity.findViewById(R.id.netease_mpay__order_price_of_amount);
        // A null balance hides its field with INVISIBLE, which keeps the field's layout space; an
        // empty price below uses GONE instead and collapses its row.
        if (((OrderIntent) intentData).balance != null) {
            balanceAmount.setText(((OrderIntent) intentData).balance + PluginHelper.getString(activity, R.string.netease_mpay__price_unit_dian));
            balanceAmount.setVisibility(View.VISIBLE);
        } else {
            balanceAmount.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(((OrderIntent) intentData).price)) {
            // OrderInit.parseFen converts the price to fen before it fills the template, the same
            // conversion that submitCard sends to the server.
            priceOfAmount.setText(PluginHelper.getFormattedString(activity, R.string.netease_mpay__ecard_need_balance_template, OrderInit.parseFen(((OrderIntent) intentData).price)));
            priceOfAmount.setVisibility(View.VISIBLE);
        } else {
            priceOfAmount.setVisibility(View.GONE);
        }

        // The first field's action moves focus to the second field. cardPasswordInput is assigned
        // only after this listener is built, hence the null check.
        cardNumberInput = new EditTextHelper((EditText) activity.findViewById(R.id.netease_mpay__ecard_card_num1), activity.findViewById(R.id.netease_mpay__ecard_num1_delete), new UiUtils.DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (getCardPasswordInput(EcardDepositActivity.this) != null) {
                    getCardPasswordInput(EcardDepositActivity.this).requestFocusAndClick();
                }
            }
        });

        // The password field's action submits at once, through the same path as the deposit button
        // below.
        cardPasswordInput = new EditTextHelper((EditText) activity.findViewById(R.id.netease_mpay__ecard_card_num2), activity.findViewById(R.id.netease_mpay__ecard_num2_delete), new UiUtils.DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                triggerSubmit(EcardDepositActivity.this);
            }
        });

        activity.findViewById(R.id.netease_mpay__deposit).setOnClickListener((new com.netease.mpay.widget.DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                triggerSubmit(EcardDepositActivity.this);
            }
        }).withDelegate());
    }

    /**
     * The order-result exit maps to the continue-deposit destination, while exitWithGameResult
     * reports the cancel toward the game.
     */
    @Override
    public void exitWithOrderResult() {
        presenter.notifyCancel(PayResultData.PayDestination.CONTINUE_DEPOSIT);
    }

    @Override
    public void exitWithGameResult() {
        presenter.notifyCancel(PayResultData.PayDestination.GAME);
    }

    /**
     * Returns the second card field's helper. It is null until onCreate has created it.
     */
    public static EditTextHelper getCardPasswordInput(EcardDepositActivity page) {
        return page.cardPasswordInput;
    }

    /**
     * The field and button listeners use this static entry point to reach the private submitEcard.
     */
    public static void triggerSubmit(EcardDepositActivity page) {
        page.submitEcard();
    }

    /**
     * Builds an OrderIntent; onCreate and submitCard later cast intentData to this type.
     */
    public OrderIntent createIntentData(Intent i) {
        return new OrderIntent(i);
    }

    /**
     * showInfo, showError and showMessage all show the same toast; EcardDepositResultListener
     * picks one of them for each action.
     */
    public static void showInfo(EcardDepositActivity page, String message) {
        page.toast(message);
    }

    public static void showError(EcardDepositActivity page, String message) {
        page.toast(message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent, ActivityResult2 result) {
        super.onActivityResult(requestCode, resultCode, intent, result);
        // Every result, whatever its request code, ends the host activity through result
        // after the base handling.
        result.finishWithResult(activity);
    }

    public static void showMessage(EcardDepositActivity page, String message) {
        page.toast(message);
    }

    /**
     * Each submit runs one ServerInfoTask with the game id, user type, session token, both card
     * strings, the price in fen and the order id. A new EcardDepositCallback bound to this page
     * handles the reply.
     */
    private void submitCard(String cardNumber, String cardPassword) {
        new ServerInfoTask(
                activity,
                ((OrderIntent) intentData).getGameId(),
                ((OrderIntent) intentData).getUserType(),
                sessionInfo.token,
                cardNumber,
                cardPassword,
                OrderInit.parseFen(((OrderIntent) intentData).price),
                ((OrderIntent) intentData).orderId,
                new EcardDepositCallback(this)
        ).execute();
    }
}
