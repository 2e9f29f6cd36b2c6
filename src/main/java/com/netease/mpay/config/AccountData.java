/*
 * Holds one account config record made of AccountInfo items, scalar settings and an extras map,
 * and maps it to and from a flat string map under numeric keys. readFrom fills the fields from a
 * map and keeps that map as extras. writeTo puts extras first and then the fields. deepCopy backs
 * copy, so a copy shares neither the item list nor the extras map.
 */
package com.netease.mpay.config;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;

public class AccountData extends CopyableConfig {
    /**
     * Annotated non-null; getPreferredName and deepCopy iterate it without a null check.
     */
    @NonNull
    public ArrayList<AccountInfo> items = new ArrayList<AccountInfo>();
    public String category = null;
    public String description = null;
    public int sortOrder = 1;
    public boolean enabled = false;
    public String icon = null;
    public String iconUrl = null;
    public int level = 1;
    public String code = null;
    public String label = null;
    public int priority = 1;
    public HashMap<String, String> extras = new HashMap<String, String>();
    public String sessionKey;

    /**
     * The field starts at 0, but readFrom uses 6 when key "14" is missing. sortOrder, level and
     * priority default to 1 both here and on read.
     */
    public int retryLimit;
    /**
     * Keeps the item with the highest status. Among equal statuses, a later item with a different
     * name and an equal or higher rank replaces the pick; one with the same name never does. Null
     * items are skipped. Returns "" for an empty list, the pick's name if its status is above
     * zero, and null otherwise. Example: A(status 1, rank 2), B(status 1, rank 2), C(status 0)
     * gives B.
     */
    @Nullable
    public String getPreferredName() {
        if (items.size() < 1) {
            return "";
        }

        AccountInfo preferredItem = items.get(0);
        for (AccountInfo item : items) {
            if (item == null) {
                continue;
            }

            if (preferredItem != null) {
                if (item.status == preferredItem.status) {
                    if (!TextUtils.equals(preferredItem.name, item.name)) {
                        if (item.rank >= preferredItem.rank) {
                            preferredItem = item;
                        }
                    }
                } else if (item.status > preferredItem.status) {
                    preferredItem = item;
                }
            } else {
                preferredItem = item;
            }
        }

        if (preferredItem != null && preferredItem.status > 0) {
            return preferredItem.name;
        }

        return null;
    }

    @Override
    public CopyableConfig copy() {
        return deepCopy();
    }

    /**
     * Returns null when safeClone yields null. Otherwise it rebuilds items from per-item copies,
     * dropping null entries.
     */
    public AccountData deepCopy() {
        AccountData copy = (AccountData) safeClone();
        if (copy != null) {
            copy.items = new ArrayList<AccountInfo>();
            for (AccountInfo item : items) {
                if (item != null) {
                    copy.items.add((AccountInfo) item.copy());
                }
            }
            copy.extras = copyMap(extras);
        }
        return copy;
    }

    @Override
    public void writeTo(HashMap<String, String> data) {
        putAll(data, extras);
        putStringList(data, "0", items, ConfigItem.EncodingType.BASE64);
        putString(data, "1", category);
        putInt(data, "2", sortOrder);
        putString(data, "4", icon);
        putString(data, "5", iconUrl);
        putInt(data, "6", level);
        putString(data, "8", code);
        putString(data, "9", label);
        putInt(data, "10", priority);
        putString(data, "13", sessionKey);
        putInt(data, "14", retryLimit);

        putBoolean(data, "12", enabled);
        putString(data, "11", description);
    }

    @Override
    public void readFrom(final HashMap<String, String> data, ConfigFactory.LoadParams params) {
        category = removeString(data, "1");
        description = removeString(data, "11");
        sortOrder = removeInt(data, "2", 1);
        icon = removeString(data, "4");
        iconUrl = removeString(data, "5");
        level = removeInt(data, "6", 1);
        code = removeString(data, "8");
        label = removeString(data, "9");
        priority = removeInt(data, "10", 1);
        sessionKey = removeString(data, "13");
        retryLimit = removeInt(data, "14", 6);

        enabled = removeBoolean(data, "12");
        // Each entry under key "0" is decoded into a fresh AccountInfo made by this factory.
        items = loadList(data, "0", ConfigItem.EncodingType.BASE64, new ConfigFactory() {
            @Override
            public ConfigItem createEmpty(ConfigFactory.LoadParams params) {
                return new AccountInfo();
            }
        }, params);

        // The passed map itself becomes extras after the reads above; it is not copied.
        extras = data;
    }
}
