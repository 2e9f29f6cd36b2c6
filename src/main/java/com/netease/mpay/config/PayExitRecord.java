/*
 * Counts pay exits per app channel for the current day only. Every read or increment first calls
 * refreshDate, which compares today's day index with the stored one and clears all counts when
 * they differ, so a count from another day is never returned. The day index and counts are stored
 * under keys "0" and "1", and copyRecord gives a clone with its own count map.
 */
package com.netease.mpay.config;

import androidx.annotation.Nullable;

import com.netease.mpay.Logger2;
import com.netease.mpay.widget.JsonUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PayExitRecord extends CopyableConfig {

    private Map<String, Integer> payExitCounts = new HashMap<>();
    private long payExitDate; // 自2024-01-01以来的第几天

    private void refreshDate() {
        long curDate = currentDayIndex();
        if (curDate != payExitDate) {
            Logger2.log("updatePayExitDate : " + "Current: " + curDate + " Original: " + payExitDate);
            payExitDate = curDate;
            if (payExitCounts != null) {
                payExitCounts.clear();
            } else {
                payExitCounts = new HashMap<>();
            }
        }
    }

    private static long currentDayIndex() {
        Calendar execCalendar = Calendar.getInstance();
        // set(year, month, day) leaves the current time of day in place, so both calendars share
        // hours and minutes and the difference divides into whole days; three days apart gives
        // 259200000 / 86400000 = 3.
        execCalendar.set(2024, 0, 1);
        Date curDate = new Date();
        Calendar curCalendar = Calendar.getInstance();
        curCalendar.setTime(curDate);
        return (curCalendar.getTimeInMillis() - execCalendar.getTimeInMillis()) / (1000 * 60 * 60 * 24);
    }

    public int getPayExitCount(String appChannel) {
        refreshDate();
        return payExitCounts.containsKey(appChannel) ? payExitCounts.get(appChannel) == null ? 0 : payExitCounts.get(appChannel) : 0;
    }

    @Nullable
    @Override
    public CopyableConfig copy() {
        return copyRecord();
    }

    @Nullable
    public PayExitRecord copyRecord() {
        PayExitRecord ret = (PayExitRecord)safeClone();

        if(ret != null) {
            if(payExitCounts != null) {
                ret.payExitCounts = new HashMap<>(payExitCounts);
            }
        }
        return ret;
    }


    public void incrementPayExitCount(String appChannel) {
        refreshDate();
        // An absent or null entry starts at 1; otherwise it is the stored count plus one, so 2
        // becomes 3.
        int count = payExitCounts.containsKey(appChannel) ? payExitCounts.get(appChannel) == null ? 1 : payExitCounts.get(appChannel) + 1 : 1;
        payExitCounts.put(appChannel, count);
    }

    @Override
    public void writeTo(HashMap<String, String> map) {
        putLong(map, "0", payExitDate);
        JSONObject jsonObject = new JSONObject(payExitCounts);
        putJsonObject(map, "1", jsonObject);
    }

    @Override
    public void readFrom(HashMap<String, String> map, ConfigFactory.LoadParams params) {
        // A missing date reads as 0; the next refreshDate compares it with today's index and
        // clears the counts if they differ.
        payExitDate = removeLong(map, "0", 0);
        JSONObject jsonObject = removeJsonObject(map, "1", new JSONObject());
        payExitCounts = JsonUtils.toIntegerMap(jsonObject);
    }
}
