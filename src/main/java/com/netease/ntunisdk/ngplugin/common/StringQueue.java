package com.netease.ntunisdk.ngplugin.common;

import com.netease.download.Const;

import java.util.ArrayList;

/**
 * Queue of strings handed out one after another by index.
 */
public final class StringQueue {

    public static StringQueue mInstance = null;
    /**
     * Static and shared by all instances, while the read position readIndex belongs to each
     * instance.
     */
    public static final ArrayList<String> items = new ArrayList<String> ();

    public String[] customItems = null;
    public int readIndex = 0;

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

        // Returns null once readIndex reaches the end; items are never removed.
        if(readIndex < items.size()) {
            result = items.get(readIndex);
            readIndex++;
        }

        return result;
    }

    /**
     * Appends without clearing, so calling twice duplicates every entry.
     */
    public final void loadDefaults() {
        String[] sourceItems = customItems;
        if(customItems == null)
            sourceItems = Const.DEFAULT_ITEMS;

        for(String item : sourceItems) {
            items.add(item);
        }
    }

}
