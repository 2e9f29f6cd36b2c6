/*
 * One account entry for external login. It is built from an AccountInfo or from JSON, written back
 * to either form, and compared field by field when ExLoginData checks whether the account list has
 * changed.
 */
package com.netease.mpay.login.exlogin;

import androidx.annotation.NonNull;

import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.config.UserRecordUtil;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class ExLoginInfo {

    public String uid;
    public int type;
    public String clientUsername;
    public long lastLoginTimestamp;
    public boolean inAccountDeletion;
    public String maskRelatedMobile;
    /**
     * Derived through UserRecordUtil when the entry is built from an AccountInfo; toAccountInfo
     * does not copy it back.
     */
    public boolean loginBySms;

    public ExLoginInfo(@NonNull AccountInfo info) {
        uid = info.uid;
        type = info.type;
        clientUsername = info.clientUsername;
        lastLoginTimestamp = info.lastLoginTime;
        inAccountDeletion = info.inAccountDeletion;
        maskRelatedMobile = info.maskRelatedMobile;
        loginBySms = UserRecordUtil.isLoginBySms(info);
    }

    @NonNull
    public static ExLoginInfo fromJson(@NonNull JSONObject json) {
        ExLoginInfo exLoginInfo = new ExLoginInfo();

        // Keys are read in order, and the first missing or mistyped required key skips the rest. Later
        // fields keep their defaults (null, 0, false) while earlier ones stay set.
        try {
            exLoginInfo.uid = json.getString("uid");
            exLoginInfo.type = json.getInt("type");
            // The two optional string fields use a null fallback, so a missing key gives null
            // rather than an empty string.
            exLoginInfo.clientUsername = json.optString("clientUsername", null);
            // Example: without lastLoginTimestamp, uid, type and clientUsername are set, while
            // inAccountDeletion, maskRelatedMobile and loginBySms keep their defaults.
            exLoginInfo.lastLoginTimestamp = json.getLong("lastLoginTimestamp");
            exLoginInfo.inAccountDeletion = json.getBoolean("isInAccountDeletion");
            exLoginInfo.maskRelatedMobile = json.optString("maskRelatedMobile", null);
            exLoginInfo.loginBySms = json.getBoolean("login_by_sms");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return exLoginInfo;
    }

    @Override
    public boolean equals(Object o) {
        // All seven fields take part, so any change, including the timestamp alone, makes two
        // entries unequal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ExLoginInfo that = (ExLoginInfo) o;
        return type == that.type &&
                lastLoginTimestamp == that.lastLoginTimestamp &&
                inAccountDeletion == that.inAccountDeletion &&
                loginBySms == that.loginBySms &&
                Objects.equals(uid, that.uid) &&
                Objects.equals(clientUsername, that.clientUsername) &&
                Objects.equals(maskRelatedMobile, that.maskRelatedMobile);
    }

    @NonNull
    @Override
    public String toString() {
        // Prints the JSON form, which ExLoginData's change log lines use.
        return "ExLoginInfo: " + toJson();
    }

    @NonNull
    public JSONObject toJson() {
        JSONObject json = new JSONObject();

        // Key names here must match those read in fromJson. A null string field drops its key, so
        // fromJson then reads it back as null, except uid, where it stops.
        try {
            json.put("uid", uid);
            json.put("type", type);
            json.put("clientUsername", clientUsername);
            json.put("lastLoginTimestamp", lastLoginTimestamp);
            json.put("isInAccountDeletion", inAccountDeletion);
            json.put("maskRelatedMobile", maskRelatedMobile);
            json.put("login_by_sms", loginBySms);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    // The account as this entry describes it.
    @NonNull
    public AccountInfo toAccountInfo() {
        AccountInfo info = new AccountInfo();
        info.uid = uid;
        info.type = type;
        info.clientUsername = clientUsername;
        info.lastLoginTime = lastLoginTimestamp;
        info.inAccountDeletion = inAccountDeletion;
        info.maskRelatedMobile = maskRelatedMobile;
        return info;
    }

    /**
     * Used by fromJson; the fields start at the Java defaults until parsing fills them in.
     */
    public ExLoginInfo() {
    }

}
