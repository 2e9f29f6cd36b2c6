/*
 * Flat server response holding a user's login details: identity and profile, tokens and
 * timestamps, login and binding flags, security and consent state. Tags, services, games and extra
 * data are kept as raw JSON. It declares fields only, with no methods, and the nested ListItem is
 * the name-value pair stored in items.
 */
package com.netease.mpay.server.response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoginInfoResp extends ServerResponse {
    /**
     * One name-value entry of the items list.
     */
    public static class ListItem {
        public String name;
        public String value;
    }

    public String userId;
    public String nickname;
    public String avatarUrl;
    public String region;

    public String token;
    public long createTime;

    public String userName;

    public boolean payEnabled;
    public long deadline;
    public int gameCount;
    public boolean active;

    public long expireTime;
    public boolean hidden;

    public String subtitle;
    public String title;

    public int giftCount;
    public boolean visible;

    public String sessionId;
    public int retries;

    public int ageLimit;
    public boolean bindable;

    public boolean pending;
    public int rank;

    public boolean checked;
    public String phone;

    public int level;
    public boolean enabled;
    public long serverTime;

    public long updateTime;
    public long commonConfigVersion;
    public long quota;

    public boolean verified;
    public int status;

    public String deviceId;
    /**
     * List of ListItem pairs; it stays null until assigned.
     */
    public ArrayList<ListItem> items;

    public boolean refreshed;

    public String deviceName;

    public int mode;

    public boolean needCaptcha;
    public boolean locked;

    public boolean offline;
    public boolean hasPassword;

    public boolean trusted;
    public int code;

    public boolean guestLogin;
    public boolean smsLogin;
    public long lockTime;

    public boolean hasRealName;
    public long realNameTime;

    public boolean vipFlag;
    public int cloudSave;
    public boolean emailBound;
    public int retryCount;
    public String email;
    public int loginType;

    public long lastLoginTime;

    public String bindPhone;
    public boolean success;

    public int bindType;
    public String deviceModel;

    public boolean mobileBound;

    public boolean forceLogout;
    public String message;

    public int sceneId;
    public boolean pwdLogin;
    public boolean tokenValid;

    /**
     * Tags are kept both as a raw JSON array here and as a string list in tags.
     */
    public JSONArray tagList;

    public ArrayList<String> tags;

    public boolean debugMode;

    public JSONArray serviceList;
    public boolean agreed;

    public boolean privacyAccepted;
    public boolean ageVerified;

    public boolean faceVerified;
    public ArrayList<String> roles;

    public JSONArray gameList;
    /**
     * Raw JSON object kept without further parsing.
     */
    public JSONObject extraData;

    public boolean deviceLocked;
    public boolean bound;

    public boolean pushEnabled;
    public int pushType;
}
