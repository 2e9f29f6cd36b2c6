/*
 * Result with code 1002 that carries a logged-in account's identity, token, profile, verification
 * and external-account fields. It can be built from a stored AccountInfo, from a server
 * UserStateResp, or from a received Intent. All three public constructors pass their values by
 * position to one private constructor. writeToBundle writes every field under the same keys the
 * Intent constructor reads, so a result sent through toIntent and read back with fromResult keeps
 * its values.
 */
package com.netease.mpay.intent;

import android.content.Intent;
import android.os.Bundle;

import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.server.response.UserStateResp;

public class LoginResult extends ActivityResult2 {

    /**
     * Supplied by the caller in the AccountInfo and UserStateResp constructors, not taken from the
     * account or response.
     */
    public String devId;
    public String uid;
    public String token;
    public int loginType;
    public int serverLoginType;
    public String bindUid;
    public String clientUsername;
    public String nickname;
    public String avatarUrl;
    public boolean realnameSet;
    public int realnameVerifyStatus;
    public boolean needAas;
    public String loginChannel;
    public int mobileBindStatus;
    public String maskRelatedMobile;
    /**
     * Only the Intent constructor can make this true; the other two public constructors always
     * pass false.
     */
    public boolean isUsed;
    public String extAccessToken;
    public String extInfoJson;
    public String extAccountId;
    public int platform;

    /**
     * Copies a stored account field by field into a result. Each account value goes to the
     * parameter of the same name, and isUsed is fixed to false.
     */
    public LoginResult(String devId, AccountInfo account) {
        this(devId,
                account.uid,
                account.token,
                account.loginType,
                account.serverLoginType,
                account.bindUid,
                account.clientUsername,
                account.nickname,
                account.avatarUrl,
                account.realnameSet,
                account.realnameVerifyStatus,
                account.mobileBindStatus,
                account.maskRelatedMobile,
                account.extAccessToken,
                account.extInfoJson,
                account.extAccountId,
                account.platform,
                false,
                account.needAas,
                account.loginChannel
        );
    }

    /**
     * Builds a result from a server user-state response. Each argument lands in the private
     * constructor's parameter at the same position, so accountId fills both uid and bindUid, and
     * isUsed is false.
     */
    public LoginResult(String devId, UserStateResp userState) {
        this(devId,
                userState.accountId,
                userState.token,
                userState.loginType,
                userState.authType,
                userState.accountId,
                userState.lastMessage,
                userState.nickName,
                userState.avatar,
                userState.online,
                userState.errorCode,
                userState.level,
                userState.mobile,
                userState.refreshToken,
                userState.redirectUrl,
                userState.tokenValue,
                userState.retryCount,
                false,
                userState.guest,
                userState.hint
        );
    }

    /**
     * Reads each field from the Intent under the key writeToBundle uses for it. A missing key
     * leaves the field at whatever the IntentData getter returns for absent data.
     */
    public LoginResult(Intent data) {
        this(
                IntentData.getString(data, ExtraKey.RESULT_DEV_ID),
                IntentData.getString(data, ExtraKey.RESULT_UID),
                IntentData.getString(data, ExtraKey.RESULT_TOKEN),
                IntentData.getInt(data, ExtraKey.RESULT_LOGIN_TYPE),
                IntentData.getInt(data, ExtraKey.RESULT_SERVER_LOGIN_TYPE),
                IntentData.getString(data, ExtraKey.RESULT_BIND_UID),
                IntentData.getString(data, ExtraKey.RESULT_CLIENT_USERNAME),
                IntentData.getString(data, ExtraKey.RESULT_NICKNAME),
                IntentData.getString(data, ExtraKey.RESULT_AVATAR_URL),
                IntentData.getBoolean(data, ExtraKey.RESULT_REALNAME_SET),
                IntentData.getInt(data, ExtraKey.RESULT_REALNAME_VERIFY_STATUS),
                IntentData.getInt(data, ExtraKey.RESULT_MOBILE_BIND_STATUS),
                IntentData.getString(data, ExtraKey.RESULT_MASK_RELATED_MOBILE),
                IntentData.getString(data, ExtraKey.RESULT_EXT_ACCESS_TOKEN),
                IntentData.getString(data, ExtraKey.RESULT_EXT_INFO_JSON),
                IntentData.getString(data, ExtraKey.RESULT_EXT_ACCOUNT_ID),
                IntentData.getInt(data, ExtraKey.RESULT_PLATFORM),
                IntentData.getBoolean(data, ExtraKey.RESULT_IS_USED),
                IntentData.getBoolean(data, ExtraKey.RESULT_NEED_AAS),
                IntentData.getString(data, ExtraKey.RESULT_LOGIN_CHANNEL)
        );
    }

    /**
     * Assigns all twenty fields and fixes the code in one place. The parameter order differs from
     * the field declaration order: mobileBindStatus follows realnameVerifyStatus, and isUsed,
     * needAas and loginChannel come last. Positional callers must follow this order, not the
     * fields'. Adding a field means changing this signature, all three callers, and writeToBundle.
     */
    private LoginResult(
            String devId,
            String uid,
            String token,
            int loginType,
            int serverLoginType,
            String bindUid,
            String clientUsername,
            String nickname,
            String avatarUrl,
            boolean realnameSet,
            int realnameVerifyStatus,
            int mobileBindStatus,
            String maskRelatedMobile,
            String extAccessToken,
            String extInfoJson,
            String extAccountId,
            int platform,
            boolean isUsed,
            boolean needAas,
            String loginChannel
    ) {

        // fromResult maps 1002 back to this class through the Intent constructor.
        super(1002);

        this.devId = devId;
        this.uid = uid;
        this.token = token;
        this.loginType = loginType;
        this.serverLoginType = serverLoginType;
        this.bindUid = bindUid;
        this.clientUsername = clientUsername;
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
        this.realnameSet = realnameSet;
        this.realnameVerifyStatus = realnameVerifyStatus;
        this.mobileBindStatus = mobileBindStatus;
        this.maskRelatedMobile = maskRelatedMobile;
        this.extAccessToken = extAccessToken;
        this.extInfoJson = extInfoJson;
        this.extAccountId = extAccountId;
        this.platform = platform;
        this.isUsed = isUsed;
        this.needAas = needAas;
        this.loginChannel = loginChannel;
    }


    @Override
    public void writeToBundle(Bundle out) {
        // Each key here must match one read in the Intent constructor, and the types must agree; a
        // mismatch loses that field on the way back.
        IntentData.putString(out, ExtraKey.RESULT_DEV_ID, devId);
        IntentData.putString(out, ExtraKey.RESULT_UID, uid);
        IntentData.putString(out, ExtraKey.RESULT_TOKEN, token);
        IntentData.putInt(out, ExtraKey.RESULT_LOGIN_TYPE, loginType);
        IntentData.putInt(out, ExtraKey.RESULT_SERVER_LOGIN_TYPE, serverLoginType);
        IntentData.putString(out, ExtraKey.RESULT_BIND_UID, bindUid);
        IntentData.putString(out, ExtraKey.RESULT_CLIENT_USERNAME, clientUsername);
        IntentData.putString(out, ExtraKey.RESULT_NICKNAME, nickname);
        IntentData.putString(out, ExtraKey.RESULT_AVATAR_URL, avatarUrl);
        IntentData.putBoolean(out, ExtraKey.RESULT_REALNAME_SET, realnameSet);
        IntentData.putInt(out, ExtraKey.RESULT_REALNAME_VERIFY_STATUS, realnameVerifyStatus);
        IntentData.putInt(out, ExtraKey.RESULT_MOBILE_BIND_STATUS, mobileBindStatus);
        IntentData.putString(out, ExtraKey.RESULT_MASK_RELATED_MOBILE, maskRelatedMobile);
        IntentData.putString(out, ExtraKey.RESULT_EXT_ACCESS_TOKEN, extAccessToken);
        IntentData.putString(out, ExtraKey.RESULT_EXT_INFO_JSON, extInfoJson);
        IntentData.putString(out, ExtraKey.RESULT_EXT_ACCOUNT_ID, extAccountId);
        IntentData.putInt(out, ExtraKey.RESULT_PLATFORM, platform);
        IntentData.putBoolean(out, ExtraKey.RESULT_IS_USED, isUsed);
        IntentData.putBoolean(out, ExtraKey.RESULT_NEED_AAS, needAas);
        IntentData.putString(out, ExtraKey.RESULT_LOGIN_CHANNEL, loginChannel);
    }
}
