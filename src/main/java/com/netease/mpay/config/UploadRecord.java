package com.netease.mpay.config;

import java.util.HashMap;

// One play-time record to upload: when it was made and its upload status (0 = not uploaded yet).
public class UploadRecord extends ConfigItem {
    private static final long DAY = 24 * 3600 * 1000;

    public long timestamp;
    public int status;

    // A record counts for the day it was made only.
    public boolean isValid() {
        return timestamp / DAY == System.currentTimeMillis() / DAY;
    }

    @Override
    public void writeTo(HashMap<String, String> map) {
        putLong(map, "0", timestamp);
        putInt(map, "1", status);
    }

    @Override
    public void readFrom(HashMap<String, String> map, ConfigFactory.LoadParams params) {
        timestamp = removeLong(map, "0", 0);
        status = removeInt(map, "1", 0);
    }
}
