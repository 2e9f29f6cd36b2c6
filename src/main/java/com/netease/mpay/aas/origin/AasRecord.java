/*
 * Plain data record for an anti-addiction request: create fills it from the caller's values plus
 * the account id and brand of the shared AntiAddiction config, withFlags sets the forced flag and
 * count in place and returns the same object for chaining, and isReady reports whether status has
 * been set to 0 (it starts at -1).
 */
package com.netease.mpay.aas.origin;

import android.text.TextUtils;

public class AasRecord {

    public String sessionId;

    public String title;

    public String description;

    public int duration;

    public String userId;

    public String token;

    public boolean forced;

    public int retries;

    public int count;

    public String type = "ad";

    public int sourceId;
    public String extra;
    public boolean enabled;

    int status = -1;

    /**
     * The config is dereferenced directly, so it must be non-null here; type keeps its default
     * "ad" when the argument is null or empty.
     */
    public static AasRecord create(String sessionId, int sourceId, String reqServerTime, String reqServerMac, int contentType, String type, String extra) {
        final ServerConfig config = AntiAddiction.getInstance().getConfig();
        AasRecord result = new AasRecord();
        result.sessionId = sessionId;
        result.title = reqServerTime;
        result.sourceId = sourceId;
        result.description = reqServerMac;
        result.duration = contentType;
        result.userId = config.accountId;
        result.forced = false;
        result.token = config.getBrand();
        if (!TextUtils.isEmpty(type)) {
            result.type = type;
        }
        result.extra = extra;
        result.enabled = true;
        return result;
    }

    public boolean isReady() {
        return status == 0;
    }

    public AasRecord withFlags(boolean isForced, int count) {
        this.forced = isForced;
        this.count = count;
        return this;
    }
}
