package com.netease.ntunisdk.ngplugin.common;

import com.netease.download.Const;

import java.util.ArrayList;

/**
 * Queue of strings handed out one after another by index.
 */
public final class StringQueue {

    public static StringQueue mInstance = null;
    /**
     * Static and shared by all instances, while the read position j belongs to each instance.
     */
    public static final ArrayList<String> items = new ArrayList<String> ();

    public String[] strs = null;
    public int j = 0;

    public static boolean hasItems() {
        return items.size() != 0;
    }

    public static StringQueue getInstance() {
        if (mInstance == null) {
            mInstance = new StringQueue();
        }

        return mInstance;
    }

    public final String next() {
        String result = null;

        // Returns null once j reaches the end; items are never removed.
        if(j < items.size()) {
            result = items.get(j);
            j++;
        }

        return result;
    }

    /**
     * Appends without clearing, so calling twice duplicates every entry.
     */
    public final void loadDefaults() {
        String[] tmpStrs = strs;
        if(strs == null)
            tmpStrs = Const.DEFAULT_ITEMS;

        for(String str : tmpStrs) {
            items.add(str);
        }
    }

}
