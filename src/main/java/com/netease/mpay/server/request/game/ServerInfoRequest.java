/*
 * POSTs an ecard deposit to the order's payment path with the device id, token, card number,
 * password and amount. It reads the outcome into a CodeResp: a success flag, the balance in its
 * code field and a message.
 */
package com.netease.mpay.server.request.game;

import android.content.Context;

import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.server.response.CodeResp;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;
import com.netease.ntunisdk.ngplugin.common.MediaExtractorProvider;

import java.util.ArrayList;

import org.json.JSONObject;

// POST of an ecard deposit for an order: card number and password, amount in fen, with the user's credentials.
public class ServerInfoRequest extends ApiRequest<CodeResp> {

    String deviceId;
    String token;
    String cardNum;
    String cardPassword;
    int amount;

    public ServerInfoRequest(String gameId, String deviceId, String token, String cardNum, String cardPassword, int amount, String orderId) {
        // Unlike the other order payment requests, this one sends a device id and a single token,
        // not a user token and a login token.
        super(1 /* POST */, MediaExtractorProvider.concat("/games/", gameId, "/orders/", orderId, "/payments/ecard_deposit"));
        this.deviceId = deviceId;
        this.token = token;
        this.cardNum = cardNum;
        this.cardPassword = cardPassword;
        this.amount = amount;
    }

    @Override
    public CodeResp parseResponse(Context context, JSONObject jsonResponse) {
        CodeResp resp = new CodeResp();
        // Missing fields never throw: success falls back to false, code to -1 and message to the
        // empty string.
        resp.success = optBoolean(jsonResponse, "success", false);
        resp.code = optInt(jsonResponse, "balance", -1); // the new balance, named as the other balance answers name it
        resp.message = optString(jsonResponse, "message", "");
        return resp;
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePairImpl("device_id", deviceId));
        params.add(new NameValuePairImpl("token", token));
        params.add(new NameValuePairImpl("card_num", cardNum));
        params.add(new NameValuePairImpl("card_password", cardPassword));
        // The amount goes out as its decimal string, e.g. 1000 becomes "1000", and nothing here
        // checks its range.
        params.add(new NameValuePairImpl("amount", String.valueOf(amount)));
        return params;
    }
}
