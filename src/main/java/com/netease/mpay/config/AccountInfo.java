/*
 * Holds one stored account as flat public fields and converts it to and from a string map. writeTo
 * stores each persisted field under a key, and readFrom reads the same keys back, so the two
 * methods must list matching keys. password and stats appear in neither method, so they exist only
 * in memory and are lost after a save and reload. The token alone drives isTokenExpired, which
 * UserRecordUtil.needsRelogin builds on, while isValid also needs the uid.
 */
package com.netease.mpay.config;

import android.text.TextUtils;

import java.util.HashMap;

// One account the SDK keeps for a game: who it is, how it signed in, and its session token.
public class AccountInfo extends CopyableConfig {
    public String id;
    public String accountId;
    public String uid;
    public String userId;
    public String name;
    public String accountName;
    public String displayName;
    public String nickname;
    public String avatarUrl;
    public String phoneNumber;
    public String channelCode;
    public String clientUsername;
    public String appId;
    /**
     * UserRecordUtil compares this with fixed codes, for example 7 for SMS login and 14 for
     * sign-in through the linked mobile; readFrom passes 0 as its fallback.
     */
    public int loginType;
    public int type;
    public String token;
    /**
     * writeTo and readFrom both leave this out, so after a reload it is null.
     */
    public String password; // the account password some pay checks send encoded (not stored)
    public String tokenValue;
    public String refreshToken;
    public String ticket;
    public String redirectUrl;
    public String lastMessage;
    public String realName;
    public String idNumber;
    public boolean verified;
    public boolean underage;
    /**
     * These are boxed so that an unknown state can be told apart from false. writeTo skips the key
     * while the value is null, and readFrom gives null when the key is absent.
     */
    public Boolean realnameVerified;
    public Boolean realnameRequired;
    public boolean active;
    public boolean loggedIn;
    public long lastLoginTime;
    public int loginCount;
    public int retryCount;
    public int status;
    public int rank;
    public int serverLoginType;
    public String bindUid;
    public boolean realnameSet;
    public int realnameVerifyStatus;
    public int mobileBindStatus;
    public String maskRelatedMobile;
    public boolean inAccountDeletion;
    public String extAccessToken;
    public String extInfoJson;
    public String extAccountId;
    public int platform;
    public boolean needAas;
    public String loginChannel;
    public String hint;
    public boolean online;
    public int errorCode;
    public boolean guest;
    public boolean paid; // a guest account that has completed a payment
    public int level;
    public int mode;
    public boolean refreshed;
    public boolean bound;
    public boolean bindConfirmed;
    // How this login was recorded (a UserRecordUtil.Request); kept with the entry in memory only.
    public Object stats;

    /**
     * Attaches the login record in memory only; writeTo does not store it, so a reloaded account
     * has stats null.
     */
    public void setStats(Object stats) {
        this.stats = stats;
    }

    // The last sign-in date for display, or null when never recorded.
    public String getLastLoginTime(android.content.Context context) {
        // Formats the stored epoch milliseconds with the device's date format for the given
        // context. A value of 0 or less means never recorded and returns null, so callers must
        // handle null.
        return lastLoginTime > 0 ? android.text.format.DateFormat.getDateFormat(context).format(new java.util.Date(lastLoginTime)) : null;
    }

    // The session token was dropped (invalidated or signed out).
    public boolean isTokenExpired() {
        // Only emptiness is checked, not a time: a null or empty token counts as expired, and any
        // other string counts as live.
        return TextUtils.isEmpty(token);
    }

    // An account that can sign in again: it has its id and a session token.
    public boolean isValid() {
        // Both uid and token must be non-empty. A token without a uid fails here even though
        // isTokenExpired reports false.
        return !TextUtils.isEmpty(uid) && !TextUtils.isEmpty(token);
    }

    @Override
    public CopyableConfig copy() {
        // Delegates to the parent's safeClone; the declared return type is CopyableConfig, so
        // callers cast it back to AccountInfo.
        return safeClone();
    }

    @Override
    public void writeTo(HashMap<String, String> data) {
        // Every key equals its field name except bindConfirmed's. A new field needs a put here and
        // a matching read in readFrom, or its value will not survive storage.
        putString(data, "id", id);
        putString(data, "accountId", accountId);
        putString(data, "uid", uid);
        putString(data, "userId", userId);
        putString(data, "name", name);
        putString(data, "accountName", accountName);
        putString(data, "displayName", displayName);
        putString(data, "nickname", nickname);
        putString(data, "avatarUrl", avatarUrl);
        putString(data, "phoneNumber", phoneNumber);
        putString(data, "channelCode", channelCode);
        putString(data, "clientUsername", clientUsername);
        putString(data, "appId", appId);
        putInt(data, "loginType", loginType);
        putInt(data, "type", type);
        putString(data, "token", token);
        putString(data, "tokenValue", tokenValue);
        putString(data, "refreshToken", refreshToken);
        putString(data, "ticket", ticket);
        putString(data, "redirectUrl", redirectUrl);
        putString(data, "lastMessage", lastMessage);
        putString(data, "realName", realName);
        putString(data, "idNumber", idNumber);
        putBoolean(data, "verified", verified);
        putBoolean(data, "underage", underage);
        if (realnameVerified != null)
            putBoolean(data, "realnameVerified", realnameVerified);
        if (realnameRequired != null)
            putBoolean(data, "realnameRequired", realnameRequired);
        putBoolean(data, "active", active);
        putBoolean(data, "loggedIn", loggedIn);
        putLong(data, "lastLoginTime", lastLoginTime);
        putInt(data, "loginCount", loginCount);
        putInt(data, "retryCount", retryCount);
        putInt(data, "status", status);
        putInt(data, "rank", rank);
        putInt(data, "serverLoginType", serverLoginType);
        putString(data, "bindUid", bindUid);
        putBoolean(data, "realnameSet", realnameSet);
        putInt(data, "realnameVerifyStatus", realnameVerifyStatus);
        putInt(data, "mobileBindStatus", mobileBindStatus);
        putString(data, "maskRelatedMobile", maskRelatedMobile);
        putBoolean(data, "inAccountDeletion", inAccountDeletion);
        putString(data, "extAccessToken", extAccessToken);
        putString(data, "extInfoJson", extInfoJson);
        putString(data, "extAccountId", extAccountId);
        putInt(data, "platform", platform);
        putBoolean(data, "needAas", needAas);
        putString(data, "loginChannel", loginChannel);
        putString(data, "hint", hint);
        putBoolean(data, "online", online);
        putInt(data, "errorCode", errorCode);
        putBoolean(data, "guest", guest);
        putBoolean(data, "paid", paid);
        putInt(data, "level", level);
        putInt(data, "mode", mode);
        putBoolean(data, "refreshed", refreshed);
        putBoolean(data, "bound", bound);
        // The key differs from the field name. readFrom uses the same bind_confirmed key, and
        // renaming only one side would lose the flag on reload.
        putBoolean(data, "bind_confirmed", bindConfirmed);
    }

    @Override
    public void readFrom(HashMap<String, String> data, ConfigFactory.LoadParams params) {
        // Reads back the keys writeTo uses. Each numeric field passes 0 as its fallback, and
        // strings and booleans come from the parent's helpers.
        id = removeString(data, "id");
        accountId = removeString(data, "accountId");
        uid = removeString(data, "uid");
        userId = removeString(data, "userId");
        name = removeString(data, "name");
        accountName = removeString(data, "accountName");
        displayName = removeString(data, "displayName");
        nickname = removeString(data, "nickname");
        avatarUrl = removeString(data, "avatarUrl");
        phoneNumber = removeString(data, "phoneNumber");
        channelCode = removeString(data, "channelCode");
        clientUsername = removeString(data, "clientUsername");
        appId = removeString(data, "appId");
        loginType = removeInt(data, "loginType", 0);
        type = removeInt(data, "type", 0);
        token = removeString(data, "token");
        tokenValue = removeString(data, "tokenValue");
        refreshToken = removeString(data, "refreshToken");
        ticket = removeString(data, "ticket");
        redirectUrl = removeString(data, "redirectUrl");
        lastMessage = removeString(data, "lastMessage");
        realName = removeString(data, "realName");
        idNumber = removeString(data, "idNumber");
        verified = removeBoolean(data, "verified");
        underage = removeBoolean(data, "underage");
        // containsKey is checked first so that a missing key yields null instead of a boolean. For
        // example, an account saved while realnameVerified was null reads back as null.
        realnameVerified = data.containsKey("realnameVerified") ? removeBoolean(data, "realnameVerified") : null;
        realnameRequired = data.containsKey("realnameRequired") ? removeBoolean(data, "realnameRequired") : null;
        active = removeBoolean(data, "active");
        loggedIn = removeBoolean(data, "loggedIn");
        lastLoginTime = removeLong(data, "lastLoginTime", 0);
        loginCount = removeInt(data, "loginCount", 0);
        retryCount = removeInt(data, "retryCount", 0);
        status = removeInt(data, "status", 0);
        rank = removeInt(data, "rank", 0);
        serverLoginType = removeInt(data, "serverLoginType", 0);
        bindUid = removeString(data, "bindUid");
        realnameSet = removeBoolean(data, "realnameSet");
        realnameVerifyStatus = removeInt(data, "realnameVerifyStatus", 0);
        mobileBindStatus = removeInt(data, "mobileBindStatus", 0);
        maskRelatedMobile = removeString(data, "maskRelatedMobile");
        inAccountDeletion = removeBoolean(data, "inAccountDeletion");
        extAccessToken = removeString(data, "extAccessToken");
        extInfoJson = removeString(data, "extInfoJson");
        extAccountId = removeString(data, "extAccountId");
        platform = removeInt(data, "platform", 0);
        needAas = removeBoolean(data, "needAas");
        loginChannel = removeString(data, "loginChannel");
        hint = removeString(data, "hint");
        online = removeBoolean(data, "online");
        errorCode = removeInt(data, "errorCode", 0);
        guest = removeBoolean(data, "guest");
        paid = removeBoolean(data, "paid");
        level = removeInt(data, "level", 0);
        mode = removeInt(data, "mode", 0);
        refreshed = removeBoolean(data, "refreshed");
        bound = removeBoolean(data, "bound");
        // Must stay paired with the bind_confirmed key written in writeTo.
        bindConfirmed = removeBoolean(data, "bind_confirmed");
    }
}
