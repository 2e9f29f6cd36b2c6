/*
 * Holds registration-flow state: a preferred account, a uid, where the mobile login started and a
 * ResultFlags response, layered over AuthIntent data. The Intent constructor and putExtras map the
 * response fields to keys whose names differ from the fields, so both sides must keep the same
 * mapping.
 */
package com.netease.mpay.intent;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.netease.mpay.server.response.ResultFlags;

public class RegisterIntent extends AuthIntent {

    public String preferAccount;
    public String uid;
    public LoginIntent.MobileLoginFrom mobileLoginFrom;

    public @NonNull ResultFlags response;

    public RegisterIntent(Intent intent) {
        super(intent);
        preferAccount = IntentData.getString(intent, ExtraKey.PREFER_ACCOUNT);
        uid = IntentData.getString(intent, ExtraKey.UID);
        mobileLoginFrom = LoginIntent.MobileLoginFrom.fromIndex(IntentData.getInt(intent, ExtraKey.MOBILE_LOGIN_FROM));
        response = new ResultFlags();
        // The mapping is verified to REGISTED, message to REG_AGREEMENT, url to PRIVACY_AGREEMENT,
        // code to PRIOR_MODE, forced to IS_SMS_ENABLE and needUpdate to IS_VVC_ENABLE. putExtras
        // uses the same pairs, so changing only one side moves values between fields.
        response.verified = IntentData.getBoolean(intent, ExtraKey.REGISTED);
        response.message = IntentData.getString(intent, ExtraKey.REG_AGREEMENT);
        response.url = IntentData.getString(intent, ExtraKey.PRIVACY_AGREEMENT);
        response.code = IntentData.getInt(intent, ExtraKey.PRIOR_MODE);
        response.forced = IntentData.getBoolean(intent, ExtraKey.IS_SMS_ENABLE);
        response.needUpdate = IntentData.getBoolean(intent, ExtraKey.IS_VVC_ENABLE);
    }

    @Override
    public void putExtras(@NonNull Bundle extras) {
        super.putExtras(extras);
        IntentData.putString(extras, ExtraKey.PREFER_ACCOUNT, preferAccount);
        IntentData.putString(extras, ExtraKey.UID, uid);
        // A null mobileLoginFrom is left out; when reading, any out-of-range index falls back to
        // LOGIN.
        if (mobileLoginFrom != null) {
            IntentData.putInt(extras, ExtraKey.MOBILE_LOGIN_FROM, mobileLoginFrom.getIndex());
        }
        if (response != null) {
            IntentData.putBoolean(extras, ExtraKey.REGISTED, response.verified);
            IntentData.putInt(extras, ExtraKey.PRIOR_MODE, response.code);
            IntentData.putBoolean(extras, ExtraKey.IS_VVC_ENABLE, response.needUpdate);
            IntentData.putBoolean(extras, ExtraKey.IS_SMS_ENABLE, response.forced);
            IntentData.putString(extras, ExtraKey.REG_AGREEMENT, response.message);
            IntentData.putString(extras, ExtraKey.PRIVACY_AGREEMENT, response.url);
        }
    }

    public RegisterIntent(AuthIntent authIntent, String preferAccount, String uid, LoginIntent.MobileLoginFrom mobileLoginFrom,
                          ResultFlags response) {
        super(authIntent);
        this.preferAccount = preferAccount;
        this.uid = uid;
        this.mobileLoginFrom = mobileLoginFrom;
        // A null response becomes a fresh ResultFlags, so the NonNull field is set when the object
        // is built here.
        this.response = response == null ? new ResultFlags() : response;
    }
}
