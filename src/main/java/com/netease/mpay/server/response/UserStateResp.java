package com.netease.mpay.server.response;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.netease.mpay.e.channel.LoginType;
import com.netease.mpay.core.config.BindConfig;

import java.util.ArrayList;

public class UserStateResp extends Response2 {
    @Nullable
    public ExtraInfo2 extraInfo;
    public Boolean bindRequired;
    public String channelCode;
    public int errorCode;
    public String hint;
    public String phoneNumber;
    public ArrayList<BindConfig.BindItem> itemList;
    public String msg;
    public long expireTime;
    public boolean trusted;
    public String refreshToken;
    public String sessionKey;
    public boolean pending;
    public String nickName;
    public String deviceId;
    public String avatar;
    public String tokenValue;
    @Nullable
    public String note;
    public int loginType;
    public int authType;
    public int retryCount;
    public AuthState securityInfo;

    public String accountId = null;

    public boolean online = false;

    public boolean guest = false;

    public int level = 0;

    public String token = null;

    public String realName = null;

    public String idCard = null;

    public String mobile = null;

    public boolean ready = false;

    /**
     * mode starts at -1, which sets it apart from the 0 that other unset ints read.
     */
    public int mode = -1;

    public String lastMessage;

    public boolean enabled = true;

    public boolean needsSmsVerify() {
        if (null == securityInfo) {
            return false;
        }
        else {
            return securityInfo.contains(AuthState.AuthType.VERIFY_SMS);
        }
    }

    /**
     * Returns false for an empty phone, a login type that cannot bind, or no phoneNumber on
     * record. Otherwise it returns true only when phone differs from both phoneNumber and
     * accountId.
     */
    public boolean canBindPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        if (LoginType.cannotBindPhone(loginType)) {
            return false;
        }
        if (TextUtils.isEmpty(phoneNumber)) {
            return false;
        }
        return !TextUtils.equals(phone, phoneNumber) && !TextUtils.equals(phone, accountId);
    }

    /**
     * bindRequired must be set before calling. A null value throws NullPointerException when
     * unboxed.
     */
    public boolean isBindRequired() {
        return bindRequired;
    }

    /**
     * A nonempty set counts as a limit only when it lacks VERIFY_SMS. A set holding VERIFY_SMS
     * plus other types counts as no limit.
     */
    public boolean hasSecurityLimit() {
        if (null == securityInfo || securityInfo.size() <= 0) {
            return false;
        } else {
            return !needsSmsVerify();
        }
    }

    /**
     * For login type 7 this returns lastMessage instead of mobile.
     */
    public String displayPhone() {
        if (7 == loginType) {
            return lastMessage;
        }
        return mobile;
    }

    /**
     * Requires extraInfo plus a non-empty key and a non-empty value.
     */
    public boolean hasExtraInfo() {
        return !(null == extraInfo || TextUtils.isEmpty(extraInfo.key) || TextUtils.isEmpty(extraInfo.value));
    }
}
