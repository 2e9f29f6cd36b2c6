/*
 * Holds login-flow state passed between activities: a preferred account, a uid, where the mobile
 * login started and three flags from a LoginInfo response, stacked on AuthIntent's data. One
 * constructor reads these from an Intent and putExtras writes them back under the same keys. Two
 * more constructors build the object from an AuthIntent or copy another LoginIntent. Subclasses
 * call putExtras through super first, then add their own keys to the same Bundle.
 */
package com.netease.mpay.intent;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.netease.mpay.server.response.LoginInfo;

public class LoginIntent extends AuthIntent {

    public String preferAccount;
    public String uid;
    public MobileLoginFrom mobileLoginFrom;

    public @NonNull LoginInfo response;

    public LoginIntent(Intent intent) {
        super(intent);
        preferAccount = IntentData.getString(intent, ExtraKey.PREFER_ACCOUNT);
        uid = IntentData.getString(intent, ExtraKey.UID);
        // Stored values that fall outside the enum's range come back as LOGIN through fromIndex.
        mobileLoginFrom = MobileLoginFrom.fromIndex(IntentData.getInt(intent, ExtraKey.MOBILE_LOGIN_FROM));
        // Only these three flags of the response travel in the extras, and putExtras writes them
        // back under the same three keys.
        response = new LoginInfo(
                IntentData.getBoolean(intent, ExtraKey.REGISTED),
                IntentData.getBoolean(intent, ExtraKey.FORCE_SMS),
                IntentData.getBoolean(intent, ExtraKey.PREFER_SMS)
        );
    }

    @Override
    public void putExtras(@NonNull Bundle extras) {
        super.putExtras(extras);
        IntentData.putString(extras, ExtraKey.PREFER_ACCOUNT, preferAccount);
        IntentData.putString(extras, ExtraKey.UID, uid);
        // A null mobileLoginFrom writes no key at all.
        if (mobileLoginFrom != null) {
            IntentData.putInt(extras, ExtraKey.MOBILE_LOGIN_FROM, mobileLoginFrom.getIndex());
        }
        if (response != null) {
            IntentData.putBoolean(extras, ExtraKey.REGISTED, response.verified);
            IntentData.putBoolean(extras, ExtraKey.FORCE_SMS, response.forceSms);
            IntentData.putBoolean(extras, ExtraKey.PREFER_SMS, response.preferSms);
        }
    }

    public LoginIntent(AuthIntent authIntent, String preferAccount, String uid, MobileLoginFrom mobileLoginFrom, LoginInfo response) {
        super(authIntent);
        this.preferAccount = preferAccount;
        this.uid = uid;
        this.mobileLoginFrom = mobileLoginFrom;
        // A null response becomes an all-false LoginInfo, so the NonNull field is always set when
        // the object is built here.
        this.response = response == null ? new LoginInfo(false, false, false) : response;
    }

    public LoginIntent(LoginIntent loginIntent) {
        super(loginIntent);
        this.preferAccount = loginIntent.preferAccount;
        this.uid = loginIntent.uid;
        this.mobileLoginFrom = loginIntent.mobileLoginFrom;
        // The same LoginInfo object is shared with the source, not copied.
        this.response = loginIntent.response;
    }

    public enum MobileLoginFrom {
        LOGIN,
        PREPAY,
        USER_CENTER;

        public int getIndex() {
            // The value is stored as the ordinal, so reordering or inserting constants changes
            // what already-written indices mean.
            return ordinal();
        }

        public static MobileLoginFrom fromIndex(int index) {
            try {
                // For example, fromIndex(2) gives USER_CENTER, while fromIndex(3) or fromIndex(-1)
                // throws ArrayIndexOutOfBoundsException and returns LOGIN.
                return MobileLoginFrom.values()[index];
            } catch (Exception e) {
                return LOGIN;
            }
        }
    }
}
