/*
 * Persists an account's nickname and openId into a flat string map and reads them back; readFrom
 * removes them in the same order writeTo puts them, nickname first.
 */
package com.netease.mpay.config;

import java.util.HashMap;

public class AccountRecord extends ConfigItem {
    public String openId;
    public String nickname;

    @Override
    public void writeTo(HashMap<String, String> map) {
        putString(map, "", nickname);
        putString(map, "", openId);
    }

    @Override
    public void readFrom(HashMap<String, String> map, ConfigFactory.LoadParams params) {
        nickname = removeString(map, "");
        openId = removeString(map, "");
    }
}
