/*
 * Reports the outcome of an externally paid order back to the server with a POST. It sends the
 * user id, the order id and a status translated by convertStatus, and no response value is parsed.
 */
package com.netease.mpay.server.payment;

import android.content.Context;

import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

public class ExternalPayCallbackRequest extends ApiRequest<Void> {

    String userId;
    String orderId;
    int status;

    public ExternalPayCallbackRequest(String userId, String orderId, int status) {
        super(1 /* POST */, "/api/qrcode/external_pay_callback");
        this.userId = userId;
        this.orderId = orderId;
        this.status = status;
    }

    /**
     * Maps the caller's status to the server's three codes: 0 gives 1, 1 and 4 give 2, and every
     * other value, for example 2 or -1, falls through to 3.
     */
    public int convertStatus(int status){
        switch (status) {
            case 0:
                return 1;
            case 1:
            case 4:
                return 2;
        }

        return 3;
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();

        params.add(new NameValuePairImpl("uid", userId));

        params.add(new NameValuePairImpl("order_id", orderId));

        // The raw status is never sent; it is converted here, at the moment the parameters are
        // built.
        params.add(new NameValuePairImpl("status", String.valueOf(convertStatus(status))));

        return params;
    }
}
