/*
 * Holds the shared shape of login requests: getParams always starts with opt_fields, adds the key
 * when it is non-empty, then lets the subclass append its own fields through addRequestParams.
 * parseResponse and the static helpers all go through parseUser, which copies the server's user
 * object field by field into a UserStateResp with fixed defaults. The helpers accept either a
 * wrapper with a "user" object or the user object itself, and parseToken reduces that result to
 * the token. A BindAccount can be stored through its setter alongside the key.
 */
package com.netease.mpay.server.login;

import android.content.Context;
import android.text.TextUtils;

import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.server.response.UserStateResp;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

// A login request: it sends its own fields (addRequestParams) with the key and the account to
// bind, and its answer is the signed-in user (UserStateResp).
public abstract class BaseRequestParams extends ApiRequest<UserStateResp> {
    /**
     * Sent unchanged as the opt_fields parameter on every request that getParams builds.
     */
    private static final String OPT_FIELDS = "nickname,avatar,realname_status,mobile_bind_status";

    protected String key;
    protected BindAccount bindAccount;

    /**
     * Leaves key null; subclasses that use this constructor send no key unless setKey provides
     * one.
     */
    public BaseRequestParams(int requestMethod, String path) {
        super(requestMethod, path);
    }

    /**
     * Always uses POST; the key given here is sent only if it is non-empty.
     */
    public BaseRequestParams(String path, String key) {
        super(POST, path);
        this.key = key;
    }

    public static String getOptFields() {
        return OPT_FIELDS;
    }

    public void setKey(String key) {
        // A null argument is ignored and keeps the current key; an empty string does replace it,
        // and getParams then leaves the key out.
        if (key != null)
            this.key = key;
    }

    public void setBindAccount(BindAccount bindAccount) {
        this.bindAccount = bindAccount;
    }

    /**
     * Called by getParams after opt_fields and the key are already in the list, so subclass fields
     * always come last.
     */
    public abstract void addRequestParams(ArrayList<NameValuePair> params);

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePairImpl("opt_fields", getOptFields()));
        // TextUtils.isEmpty treats null and "" alike, so neither one produces a key parameter.
        if (!TextUtils.isEmpty(key))
            params.add(new NameValuePairImpl("key", key));
        addRequestParams(params);
        return params;
    }

    @Override
    public Object parseResponse(Context context, JSONObject data) throws JSONException {
        // A "user" member is read as the user; without one, the whole data object is taken as the
        // user. If "user" exists but is not an object, getJSONObject throws JSONException to the
        // caller.
        return parseUser(data.has("user") ? data.getJSONObject("user") : data);
    }

    // The signed-in user as the server describes it.
    public static UserStateResp parseUser(JSONObject user) {
        UserStateResp resp = new UserStateResp();
        resp.accountId = user.optString("id", null);
        resp.token = user.optString("token", null);
        resp.refreshToken = user.optString("refresh_token", null);
        resp.tokenValue = user.optString("token_value", null);
        // The phone number is read from the "account" field.
        resp.phoneNumber = user.optString("account", null);
        resp.channelCode = user.optString("channel_code", null);
        resp.nickName = user.optString("nickname", null);
        resp.avatar = user.optString("avatar", null);
        resp.deviceId = user.optString("device_id", null);
        resp.hint = user.optString("hint", null);
        resp.redirectUrl = user.optString("redirect_url", null);
        resp.replacedAccountId = user.optString("replaced_account", null);
        resp.replacedChannelCode = user.optString("replaced_channel_code", null);
        resp.msg = user.optString("msg", null);
        resp.sessionKey = user.optString("session_key", null);
        resp.loginType = user.optInt("login_type", 0);
        resp.authType = user.optInt("auth_type", 0);
        // Only retry_count defaults to -1, so a missing count is distinct from 0; the other ints
        // and the long default to 0, the booleans to false and the strings to null.
        resp.retryCount = user.optInt("retry_count", -1);
        resp.expireTime = user.optLong("expire_time", 0);
        resp.online = user.optBoolean("online", false);
        resp.guest = user.optBoolean("guest", false);
        resp.pending = user.optBoolean("pending", false);
        resp.trusted = user.optBoolean("trusted", false);
        resp.level = user.optInt("level", 0);
        resp.realName = user.optString("realname", null);
        resp.idCard = user.optString("id_card", null);
        return resp;
    }

    // The user in a JSON text (from a web page), or null when it can't be read.
    public static UserStateResp parseUserState(String json) {
        try {
            // Any JSONException or NullPointerException raised while parsing, including one from a
            // "user" member that is not an object, makes this return null instead of throwing.
            JSONObject object = new JSONObject(json);
            return parseUser(object.has("user") ? object.getJSONObject("user") : object);
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }

    // The token in a JSON text (from a web page), or null when it can't be read.
    public static String parseToken(String json) {
        UserStateResp user = parseUserState(json);
        // Returns null both when parsing failed and when the parsed user has no token.
        return user == null ? null : user.token;
    }

    // The account a login binds to: its id and token.
    public static class BindAccount {
        public String userId;
        public String token;

        public BindAccount(String userId, String token) {
            this.userId = userId;
            this.token = token;
        }
    }
}
