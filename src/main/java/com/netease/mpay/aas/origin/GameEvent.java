/*
 * Carries one login and role session for anti-addiction reporting, turns it into the matching
 * request, and survives a round trip through a JSON string. Public constructors stamp each new
 * event with a key taken from elapsed realtime. generateAASRequest sends QUERY and CHECK_QUERY to
 * a query request and hands every other type to createRequest. TIMING and QUIT requests are only
 * built once roleEnterSN is filled, which update does by copying it from a server response.
 */
package com.netease.mpay.aas.origin;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.netease.mpay.aas.origin.request.AasStatusRequest;
import com.netease.mpay.aas.origin.request.BaseAasRequest;
import com.netease.mpay.aas.origin.request.CheckRequest;
import com.netease.mpay.aas.origin.request.EnterRequest;
import com.netease.mpay.aas.origin.request.EventResponse;
import com.netease.mpay.aas.origin.request.QueryAasRequest;
import com.netease.mpay.aas.origin.request.QuitRequest;
import com.netease.mpay.aas.origin.request.TimingRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class GameEvent {

    public String loginChannel;
    public String loginSN;
    public EventType type;
    public String roleEnterSN;
    public String udid;
    public int aid;
    public String sdkUid;
    public int hostId;
    public String roleId;
    public long onlineTime = 0;
    /**
     * fromJson overwrites this default with 0 when "quit_reason" is absent, since optInt falls
     * back to 0.
     */
    public int quitReason = QUIT_OTHERS;
    public String platform = "ad";
    public String username;

    /**
     * Only the public constructors assign a fresh value; copy and fromJson carry the existing one
     * across.
     */
    private String key;

    /**
     * toJson does not write this field, so an event rebuilt by fromJson has timeStamp 0.
     */
    public long timeStamp;

    public static final int QUIT_OTHERS = -1;
    public static final int QUIT_LAST = 1;
    public static final int QUIT_NO_TIME_LEFT = 2;
    public static final int QUIT_CURFEW = 3;
    public static final int QUIT_GUEST_BIND = 4;
    public static final int QUIT_SWITCH_ACCOUNT = 5;
    public static final int QUIT_ROLE_QUIT = 6;
    public static final int QUIT_FOREGROUND = 7;
    public static final int QUIT_REALNAME = 8;

    /**
     * Used by fromJson and copy, which fill every field themselves.
     */
    private GameEvent() {

    }

    @Nullable
    private AasStatusRequest createRequest() {
        ServerConfig config = AntiAddiction.getInstance().getConfig();
        switch (this.type) {
            case CHECK:
                return new CheckRequest(config.getMainHost(), config.gameHost, this);
            case QUIT:
                if (TextUtils.isEmpty(this.roleEnterSN)) {
                    return null;
                }
                return new QuitRequest(config.getMainHost(), config.gameHost, this);
            case ENTER:
                return new EnterRequest(config.getMainHost(), config.gameHost, this);
            case TIMING:
                if (TextUtils.isEmpty(this.roleEnterSN)) {
                    return null;
                }
                return new TimingRequest(config.getMainHost(), config.gameHost, this);
            default:
                return null;
        }
    }

    /**
     * A missing "type" becomes QUIT. The stored ordinal indexes EventType.values(), so it only
     * maps back correctly while the enum order matches the one toJson used. Absent string keys
     * become "" through optString, which createRequest treats as empty. Returns null when the text
     * is not a JSON object.
     */
    public static GameEvent fromJson(String json) {
        GameEvent event = new GameEvent();

        try {
            JSONObject jo = new JSONObject(json);
            event.loginChannel = jo.optString("login_channel");
            event.loginSN = jo.optString("client_login_sn");
            event.roleEnterSN = jo.optString("role_enter_sn");
            event.udid = jo.optString("udid");
            event.aid = jo.optInt("aid");
            event.sdkUid = jo.optString("sdkuid");
            event.hostId = jo.optInt("hostid");
            event.roleId = jo.optString("roleid");
            event.onlineTime = jo.optLong("online_time");
            event.quitReason = jo.optInt("quit_reason");
            event.platform = jo.optString("platform", "ad");
            event.username = jo.optString("username");
            int type = jo.optInt("type", EventType.QUIT.ordinal());
            event.type = EventType.values()[type];
            event.key = jo.optString("key");

        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        return event;
    }

    /**
     * Unlike the EventType constructor, this keeps the same key, timeStamp and quitReason.
     */
    public GameEvent copy() {
        GameEvent event = new GameEvent();

        event.type = this.type;
        event.loginChannel = this.loginChannel;
        event.loginSN = this.loginSN;
        event.udid = this.udid;
        event.aid = this.aid;
        event.sdkUid = this.sdkUid;
        event.hostId = this.hostId;
        event.roleId = this.roleId;
        event.onlineTime = this.onlineTime;
        event.roleEnterSN = this.roleEnterSN;
        event.timeStamp = this.timeStamp;
        event.quitReason = this.quitReason;
        event.platform = this.platform;
        event.key = this.key;
        event.username = this.username;
        return event;
    }

    @Nullable
    public BaseAasRequest<?> generateAASRequest() {
        ServerConfig config = AntiAddiction.getInstance().getConfig();
        switch (this.type) {
            case QUERY:
            case CHECK_QUERY:
                return new QueryAasRequest(config.getMainHost(), config.gameHost, loginSN, sdkUid, loginChannel, platform, username);
            default:
                return createRequest();
        }
    }

    public String getKey() {
        return key;
    }

    /**
     * Matches on both loginSN and sdkUid. This event's loginSN and sdkUid must be non-null, or
     * equals throws.
     */
    public boolean isRelevant(GameEvent event) {
        if (event == null) {
            return false;
        }

        return loginSN.equals(event.loginSN) && sdkUid.equals(event.sdkUid);
    }

    /**
     * These are the same two types for which createRequest returns null without a roleEnterSN.
     */
    public boolean isRelyOnRoleSN() {
        return EventType.TIMING == this.type || EventType.QUIT == this.type;
    }

    /**
     * Clamps negatives, so -5 is stored as 0.
     */
    public void setOnlineTime(long onlineTime) {
        this.onlineTime = onlineTime < 0 ? 0 : onlineTime;
    }

    public void setQuitReason(int quitReason) {
        this.quitReason = quitReason;
    }

    public void setRoleEnterSN(String roleEnterSN) {
        this.roleEnterSN = roleEnterSN;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * The type is written as its ordinal. org.json drops null values, so a null string field is
     * read back as "" by fromJson. A JSONException only prints and still returns the fields added
     * so far.
     */
    public String toJson() {
        JSONObject jo = new JSONObject();
        try {
            jo.put("client_login_sn", loginSN);
            jo.put("role_enter_sn", roleEnterSN);
            jo.put("login_channel", loginChannel);
            jo.put("udid", udid);
            jo.put("aid", aid);
            jo.put("sdkuid", sdkUid);
            jo.put("hostid", hostId);
            jo.put("roleid", roleId);
            jo.put("online_time", onlineTime);
            jo.put("quit_reason", quitReason);
            jo.put("type", type.ordinal());
            jo.put("key", key);
            jo.put("platform", platform);
            jo.put("username", username);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jo.toString();
    }

    /**
     * Acts only for ENTER, TIMING and QUIT events whose sdkUid equals the given event's. In that
     * case response must be non-null. Returns whether roleEnterSN was replaced. Other types always
     * return false.
     */
    public boolean update(GameEvent event, EventResponse response) {
        if (event == null) {
            return false;
        }
        if (type == EventType.ENTER || type == EventType.TIMING || type == EventType.QUIT) {
            if (event.sdkUid.equals(sdkUid)) {
                roleEnterSN = response.roleEnterSn;
                return true;
            }

            return false;
        }

        return false;
    }

    /**
     * quitReason is not copied, so it stays QUIT_OTHERS. Two events built in the same millisecond
     * get the same key.
     */
    public GameEvent(EventType type, GameEvent event) {
        this.type = type;
        this.loginChannel = event.loginChannel;
        this.loginSN = event.loginSN;
        this.udid = event.udid;
        this.aid = event.aid;
        this.sdkUid = event.sdkUid;
        this.hostId = event.hostId;
        this.roleId = event.roleId;
        this.onlineTime = event.onlineTime;
        this.roleEnterSN = event.roleEnterSN;
        this.timeStamp = event.timeStamp;
        this.platform = event.platform;
        this.username = event.username;
        this.key = String.valueOf(SystemClock.elapsedRealtime());
    }

    public GameEvent(EventType type, String udid, String sdkUid, String loginChannel, String loginSN, String platform, String username) {
        this.type = type;
        this.udid = udid;
        this.sdkUid = sdkUid;
        this.loginChannel = loginChannel;
        this.loginSN = loginSN;
        this.platform = platform;
        this.username = username;
        this.key = String.valueOf(SystemClock.elapsedRealtime());
    }

    /**
     * roleEnterSN stays null here, so TIMING or QUIT events built this way yield no request until
     * setRoleEnterSN or update fills it.
     */
    public GameEvent(EventType type, AasRecord record) {
        this.type = type;
        this.loginChannel = record.token;
        this.loginSN = record.sessionId;
        this.udid = record.userId;
        this.aid = record.sourceId;
        this.sdkUid = record.title;
        this.hostId = record.duration;
        this.roleId = record.description;
        this.platform = record.type;
        this.username = record.extra;
        this.key = String.valueOf(SystemClock.elapsedRealtime());
    }

}
