package com.netease.kol.vo;

/**
 * One entry of the JSON list held in a task's or a work's "rewardUrls" string (written from its
 * readers, which parse that string with Gson).
 */
public class RewardUrlsInfo {
    public String name;
    public String url;
}
