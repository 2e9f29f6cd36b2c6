/*
 * Reads and writes the phone number on an AccountInfo and builds request parameters for mobile
 * binding. getMobile gates on UserRecordUtil.isLoginType for types 7 and 14, toParams(resp) turns
 * the response token into a "mobile" entry, and toParams(request) adds a from_sms flag for an
 * SmsBindingRequest.
 */
package com.netease.mpay.config;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.netease.mpay.server.response.UserStateResp;

import java.util.HashMap;

public class MobileRecord extends UserRecordUtil {
    public static String getMobile(AccountInfo info) {
        // These are the same two values LoginType.isMobileType accepts.
        if(!UserRecordUtil.isLoginType(info, 7)
                && !UserRecordUtil.isLoginType(info, 14)) {
            // Any other login type yields null even if phoneNumber is set.
            return null;
        }
        return info.phoneNumber;
    }

    public static class SmsBindingRequest extends Request {
        boolean fromSms;
        public SmsBindingRequest(UserStateResp resp, boolean fromSms) {
            super(resp);
            this.fromSms = fromSms;
        }
    }

    @Override
    public HashMap<String, String> toParams(Request request) {
        HashMap<String, String> ret = super.toParams(request);
        if (request instanceof SmsBindingRequest) {
            ret.put("from_sms", ((SmsBindingRequest) request).fromSms ? "1" : "0");
        }
        return ret;
    }

    @Override
    public HashMap<String, String> toParams(@NonNull UserStateResp resp) {
        HashMap<String, String> ret = new HashMap<>();
        // An empty or null token leaves the map empty rather than sending a blank mobile value.
        if(!TextUtils.isEmpty(resp.token)) {
            ret.put("mobile", resp.token);
        }
        return ret;
    }

    public static void setMobile(AccountInfo info, String mobile) {
        if (info == null) {
            return;
        }
        info.phoneNumber = mobile;
    }
}
