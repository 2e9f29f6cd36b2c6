/*
 * Holds a login token with its flags, lifetime and ParamItem entries, and maps it to and from a
 * flat string map under numeric keys. Expiry is an absolute time in milliseconds, and -1 means it
 * never expires.
 */
package com.netease.mpay.config;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class TokenInfo extends ConfigItem {
    public boolean loggedIn = false;
    public String token = null;
    public boolean valid = false;
    public boolean remember = false;
    public long duration = 0;
    public long expireTime = 0;
    public long updateTime = 0; public void setUpdateTime(long updateTime) { this.updateTime = updateTime; }

    public ArrayList<ParamItem> entries = new ArrayList<ParamItem>();

    /**
     * Turns a lifetime in seconds into an absolute time: 3600 gives now plus 3,600,000 ms. A value
     * of -1 is stored as-is and means no expiry.
     */
    public void setExpiresIn(long expiresIn) {
        if (-1 != expiresIn) {
            expireTime = new Date().getTime() + expiresIn * 1000;
        } else {
            expireTime = -1;
        }
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public String getToken() {
        return token;
    }

    public boolean isValid() {
        return valid;
    }

    /**
     * Never expired when expireTime is -1. The field default of 0 counts as expired, because any
     * current time exceeds it.
     */
    public boolean isExpired() {
        return (-1 != expireTime && expireTime < (new Date().getTime()));
    }

    @Override
    public void writeTo(HashMap<String, String> data) {
        putStringList(data, "2", entries, ConfigItem.EncodingType.BASE64);
        putBoolean(data, "0", loggedIn);
        putString(data, "1", token);
        putBoolean(data, "3", valid);
        putBoolean(data, "4", remember);
        putLong(data, "5", duration);
        putLong(data, "6", expireTime);
    }

    @Override
    public void readFrom(final HashMap<String, String> data, ConfigFactory.LoadParams params) {
        token = removeString(data, "1");
        loggedIn = removeBoolean(data, "0");
        valid = removeBoolean(data, "3");
        remember = removeBoolean(data, "4");
        duration = removeLong(data, "5", 0);
        // A missing key "6" loads as -1, so such tokens never expire.
        expireTime = removeLong(data, "6", -1);
        entries = loadList(data, "2", ConfigItem.EncodingType.BASE64, new ConfigFactory() {
            @Override
            public ConfigItem createEmpty(ConfigFactory.LoadParams params) {
                return new ParamItem();
            }
        }, params);
    }

}
