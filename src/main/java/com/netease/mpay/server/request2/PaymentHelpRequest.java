package com.netease.mpay.server.request2;

import android.content.Context;

import com.netease.ntunisdk.ngplugin.common.NameValuePair;
import com.netease.ntunisdk.ngplugin.common.StringTemplate;

import java.util.ArrayList;

public class PaymentHelpRequest extends BaseRequest {
    public PaymentHelpRequest(String subject) {
        // The path depends on subject. No parameters are sent, and getParams returns null.
        super(StringTemplate.concat("/games/", subject, "/orders/payments/help"));
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        return null;
    }
}
