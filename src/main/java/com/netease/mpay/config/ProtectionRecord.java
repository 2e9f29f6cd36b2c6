/*
 * Stores three tokens and a start and end time under keys "0" to "4", and checks them for a usable
 * time window.
 */
package com.netease.mpay.config;

import android.text.TextUtils;

import java.util.HashMap;

public class ProtectionRecord extends ConfigItem {
    public String tokenA;
    public String tokenB;
    public String tokenC;
    public long startTime;
    public long endTime;

    @Override
    public void writeTo(HashMap<String, String> map) {
        putString(map, "0", tokenA);
        putString(map, "1", tokenB);
        putString(map, "2", tokenC);
        putLong(map, "3", startTime);
        putLong(map, "4", endTime);
    }

    public boolean hasValidWindow() {
        return !TextUtils.isEmpty(tokenA) && startTime > 0;
    }

    @Override
    public void readFrom(HashMap<String, String> map, ConfigFactory.LoadParams params) {
        tokenA = removeString(map, "0");
        tokenB = removeString(map, "1");
        tokenC = removeString(map, "2");
        startTime = removeLong(map, "3", 0);
        endTime = removeLong(map, "4", 0);
    }

    public boolean isExpired() {
        // Compares only the two stored times, not the clock: start 100 with end 100 counts as
        // expired, as does any record without tokenA or with startTime 0.
        return !hasValidWindow() || startTime >= endTime;
    }
}
