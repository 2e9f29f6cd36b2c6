/*
 * Server answer about a user's login state: account identity, tokens, contact details, binding
 * items and security checks. toAccountInfo copies these into a new AccountInfo. The query methods
 * decide whether a login needs confirming, an SMS step or a phone binding, and which phone to
 * display.
 */
package com.netease.mpay.server.response;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.netease.mpay.e.channel.LoginType;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.data.model.BindInfo;

import java.util.ArrayList;

public class UserStateResp extends ServerResponse {
    @Nullable
    public UserStateExtraInfo extraInfo;
    public boolean bindRequired;
    public String channelCode;
    public int errorCode;
    public String hint;
    public String phoneNumber;
    public ArrayList<BindInfo.BindItem> itemList;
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
     * Starts at -1 when no mode is assigned; toAccountInfo copies it unchanged.
     */
    public int mode = -1;

    public String lastMessage;

    public String redirectUrl;

    public String replacedAccountId;

    public String replacedChannelCode;

    public boolean enabled = true;

    /**
     * A login made for a designated account (key) that came back as another account: the user
     * is asked before it goes on.
     */
    public boolean requiresVerify(String key) {
        // An empty key never needs confirming; key "a" with a null accountId does.
        return !TextUtils.isEmpty(key) && !TextUtils.equals(key, accountId);
    }

    // A new stored account for the user this answer describes, active and refreshed as given.
    public AccountInfo toAccountInfo(boolean active, boolean refreshed) {
        AccountInfo account = new AccountInfo();
        // accountId fills four identity fields of the account, and phoneNumber fills both
        // displayName and phoneNumber.
        account.accountId = accountId;
        account.uid = accountId;
        account.userId = accountId;
        account.appId = accountId; // the pay pages hand the account on by this name (BasePayActivity)
        account.displayName = phoneNumber;
        account.phoneNumber = phoneNumber;
        account.channelCode = channelCode;
        account.loginType = loginType;
        account.hint = hint;
        account.lastMessage = lastMessage;
        account.nickname = nickName;
        account.avatarUrl = avatar;
        account.online = online;
        account.errorCode = errorCode;
        account.guest = guest;
        account.level = level;
        account.realName = realName;
        account.idNumber = idCard;
        account.mode = mode;
        account.token = token;
        account.refreshToken = refreshToken;
        account.redirectUrl = redirectUrl;
        account.tokenValue = tokenValue;
        account.retryCount = retryCount;
        account.active = active;
        account.refreshed = refreshed;
        return account;
    }

    public boolean needsSmsVerify() {
        // With no security info there is no SMS step.
        if (null == securityInfo) {
            return false;
        }
        else {
            return securityInfo.contains(AuthState.AuthType.VERIFY_SMS);
        }
    }

    /**
     * Refuses an empty phone, mobile-type logins and answers with no phone number; otherwise it
     * allows only a phone that differs from both phoneNumber and accountId.
     */
    public boolean canBindPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        if (LoginType.isMobileType(loginType)) {
            return false;
        }
        if (TextUtils.isEmpty(phoneNumber)) {
            return false;
        }
        return !TextUtils.equals(phone, phoneNumber) && !TextUtils.equals(phone, accountId);
    }

    public boolean isBindRequired() {
        return bindRequired;
    }

    public boolean hasSecurityLimit() {
        // True only when security info is non-empty and lacks VERIFY_SMS; any set containing
        // VERIFY_SMS gives false.
        if (null == securityInfo || securityInfo.size() <= 0) {
            return false;
        } else {
            return !needsSmsVerify();
        }
    }

    public String displayPhone() {
        // For login type 7 the phone shown is lastMessage instead of mobile.
        if (7 == loginType) {
            return lastMessage;
        }
        return mobile;
    }

    public boolean hasExtraInfo() {
        // Requires extraInfo to be non-null, with both key and value non-empty.
        return !(null == extraInfo || TextUtils.isEmpty(extraInfo.key) || TextUtils.isEmpty(extraInfo.value));
    }
}
