/*
 * POSTs a prepaid card payment for an order, sending the tokens, the amount and the card details;
 * there is no parseResponse override, so the base ApiRequest version returns null as the result.
 */
package com.netease.mpay.server.api.payment;

import android.content.Context;

import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;
import com.netease.ntunisdk.ngplugin.common.MediaExtractorProvider;

import java.util.ArrayList;

// Pays an order with a prepaid card (SubmitTask, for the card pay and deposit pages): the amount,
// the card's number and its password; the answer carries nothing the task reads.
public class SubmitRequest extends ApiRequest implements PaymentRequest {
    String userToken;
    String loginToken;
    int amount;
    String cardNumber;
    String cardPassword;

    public SubmitRequest(String gameId, String userToken, String loginToken, String orderId, int amount, String cardNumber, String cardPassword) {
        // POST to the order's mobilecard payment path; the card data stays in fields until
        // getParams builds the list.
        super(POST, MediaExtractorProvider.concat("/games/", gameId, "/orders/", orderId, "/payments/mobilecard"));
        this.userToken = userToken;
        this.loginToken = loginToken;
        this.amount = amount;
        this.cardNumber = cardNumber;
        this.cardPassword = cardPassword;
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePairImpl("token", loginToken));
        params.add(new NameValuePairImpl("user_token", userToken));
        // The int amount is sent as its decimal string, e.g. 500 becomes "500"; nothing here
        // checks its range, so zero or negative values go out as given.
        params.add(new NameValuePairImpl("amount", String.valueOf(amount)));
        // Card number and password are sent exactly as passed in, with no trimming or checks.
        params.add(new NameValuePairImpl("card_number", cardNumber));
        params.add(new NameValuePairImpl("card_password", cardPassword));
        return params;
    }
}
