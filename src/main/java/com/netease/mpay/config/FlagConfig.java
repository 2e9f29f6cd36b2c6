/*
 * Holds one flag's settings together with a whitelist and a blacklist of strings that are checked
 * by exact match. writeTo and readFrom use the numeric keys fixed in the class comment, and copy
 * produces a duplicate whose lists can change without touching the original.
 */
package com.netease.mpay.config;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The numeric keys "0" to "6" are the stored layout. The blacklist uses "5", after the scalar
 * fields, so do not renumber any of them.
 */
public class FlagConfig extends CopyableConfig {

    public int priority = 0;
    public boolean enabled = false;
    @Nullable
    public String label = null;
    public boolean hidden = false;
    public boolean bridgeNotified = false;

    private ArrayList<String> whitelist = new ArrayList<>();
    private ArrayList<String> blacklist = new ArrayList<>();

    /**
     * An empty list writes no key, and readFrom turns a missing key into an empty list, so neither
     * list is null after a load.
     */
    @Override
    public void writeTo(HashMap<String, String> bundle) {
        if (whitelist != null) {
            putStringList(bundle, "0", whitelist, EncodingType.BASE64);
        }
        if (blacklist != null) {
            putStringList(bundle, "5", blacklist, EncodingType.BASE64);
        }
        putBoolean(bundle, "1", enabled);
        putBoolean(bundle, "2", hidden);
        putString(bundle, "3", label);
        putInt(bundle, "4", priority);
        putBoolean(bundle, "6", bridgeNotified);
    }

    @Nullable
    @Override
    public CopyableConfig copy() {
        // safeClone leaves both lists shared, so each is replaced with its own copy; adding to the
        // copy's blacklist then leaves this instance unchanged.
        FlagConfig config = (FlagConfig)super.safeClone();
        if (config != null) {
            if (whitelist != null) {
                config.whitelist = new ArrayList<>(whitelist);
            }
            if (blacklist != null) {
                config.blacklist = new ArrayList<>(blacklist);
            }
        }
        return config;
    }

    /**
     * Missing keys give false for the booleans, null for label and 0 for priority.
     */
    @Override
    public void readFrom(HashMap<String, String> bundle, ConfigFactory.LoadParams param) {
        whitelist = removeStringList(bundle, "0", EncodingType.BASE64);
        enabled = removeBoolean(bundle, "1");
        hidden = removeBoolean(bundle, "2");
        label = removeString(bundle, "3");
        priority = removeInt(bundle, "4", 0);
        blacklist= removeStringList(bundle, "5", EncodingType.BASE64);
        bridgeNotified = removeBoolean(bundle, "6");
    }

    /**
     * Adds without checking for duplicates.
     */
    public void addBlacklist(String mobile){
        blacklist.add(mobile);
    }

    public void addWhitelist(String mobile) {
        whitelist.add(mobile);
    }

    /**
     * Linear scan with TextUtils.equals, so a null argument matches a null entry.
     */
    public boolean isWhitelisted(String mobile) {
        for (String item : whitelist) {
            if (TextUtils.equals(item, mobile)) {
                return true;
            }
        }
        return false;
    }

    public boolean isBlacklisted(String mobile){
        for (String item : blacklist) {
            if (TextUtils.equals(item, mobile)) {
                return true;
            }
        }
        return false;
    }
}
