/*
 * Verifies an e-card payment. The path is built from subject and ecardOrderId, while orderId and
 * verifyToken go in the parameters as id and token.
 */
package com.netease.mpay.server.request2;

import android.content.Context;

import com.netease.mpay.server.api.payment.PaymentRequest;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;
import com.netease.ntunisdk.ngplugin.common.StringConcatHelper;

import java.util.ArrayList;

public class EcardVerifyRequest extends BaseRequest implements PaymentRequest {
    String orderId;
    String verifyToken;

    public EcardVerifyRequest(String subject, String orderId, String verifyToken, String ecardOrderId) {
        // For subject "g1" and ecardOrderId "o9", the path is
        // /games/g1/orders/o9/payments/ecard/verify.html. Neither value is stored for later use.
        super(StringConcatHelper.concat("/games/", subject, "/orders/", ecardOrderId, "/payments/ecard/verify.html"));
        this.orderId = orderId;
        this.verifyToken = verifyToken;
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePairImpl("id", orderId));
        params.add(new NameValuePairImpl("token", verifyToken));
        return params;
    }
}
