/*
 * Holds the payment method and signed parameters for a one-step payment, parsed from JSON. parse
 * returns null unless both values are present and non-empty.
 */
package com.netease.mpay.pay.onestep;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.netease.mpay.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

public class OneStepPayParams {

    /**
     * 支付方式
     */
    public final String payMethod;
    /**
     * 签名参数
     */
    public final String signParams;

    public OneStepPayParams(String payMethod, String signParams) {
        this.payMethod = payMethod;
        this.signParams = signParams;
    }


    @Nullable
    public static OneStepPayParams parse(String jsonText) {
        if (TextUtils.isEmpty(jsonText)) {
            return null;
        }

        String payMethod = null;
        String signParams = null;
        try {
            JSONObject json = new JSONObject(jsonText);
            // optString returns an empty string for a missing key, so a missing field is caught by
            // the emptiness check below rather than by an exception.
            payMethod = json.optString("pay_method");
            signParams = json.optString("sign_params");
        } catch (JSONException e) {
            Logger2.logException(e);
        }

        // Example: {"pay_method":"x"} leaves signParams empty and returns null; malformed JSON
        // leaves both values null and also returns null.
        if (!TextUtils.isEmpty(payMethod) && !TextUtils.isEmpty(signParams)) {
            return new OneStepPayParams(payMethod, signParams);
        }
        return null;
    }
}
