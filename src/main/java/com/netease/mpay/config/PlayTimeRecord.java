/*
 * Tracks upload records and the last day marked as played, to decide whether play is limited. Days
 * are UTC day numbers: currentTimeMillis divided by the milliseconds in a day. playedToday is not
 * stored; readFrom derives it from the loaded records.
 */
package com.netease.mpay.config;

import java.util.ArrayList;
import java.util.HashMap;

public class PlayTimeRecord extends ConfigItem {

    private boolean playedToday = false;
    private long lastDay = 0;
    public ArrayList<UploadRecord> playRecords = new ArrayList<>();

    public void setPlayRecords(ArrayList<UploadRecord> records) {
        playRecords.clear();
        playRecords.addAll(records);
    }

    public void markPlayedToday() {
        lastDay = System.currentTimeMillis() / (24 * 3600 * 1000);
    }

    @Override
    public void writeTo(HashMap<String, String> map) {
        putStringList(map, "0", playRecords, ConfigItem.EncodingType.BASE64);
        putLong(map, "1", lastDay);
    }

    @Override
    public void readFrom(HashMap<String, String> map, ConfigFactory.LoadParams params) {
        lastDay = removeLong(map, "1", 0);
        playedToday = false;
        ArrayList<UploadRecord> loadedRecords = loadList(map, "0", EncodingType.BASE64, new ConfigFactory() {
            @Override
            public ConfigItem createEmpty(LoadParams params) {
                return new UploadRecord();
            }
        }, params);
        playRecords = loadedRecords;
        if(loadedRecords != null) {

            for (UploadRecord record : loadedRecords) {
                // One record that passes isValid with status 0 is enough to set the flag.
                if (record.isValid() && record.status == 0) {
                    playedToday = true;
                }
            }
        }
    }

    public boolean isPlayLimited() {
        long day = System.currentTimeMillis() / (24 * 3600 * 1000);
        // Limited only when the flag is set and the current day differs from lastDay; lastDay 100
        // with today 101 gives true, and today 100 gives false.
        return playedToday && (day != lastDay);
    }
}
