/*
 * Holds four counters behind plain getters and setters: reward count, the amount still needed for
 * the next level, today's count and the total count.
 */
package com.netease.kol.vo;

/**
 * All fields start at 0 and change only through the setters; there are no annotations, so a JSON
 * mapper such as Gson binds them by field name.
 */
public class ReportBean {
    private int rewardCount;
    private int toNextLevelNeed;
    private int todayCount;
    private int totalCount;

    public int getRewardCount() {
        return rewardCount;
    }

    public int getToNextLevelNeed() {
        return toNextLevelNeed;
    }

    public int getTodayCount() {
        return todayCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setRewardCount(int rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setToNextLevelNeed(int toNextLevelNeed) {
        this.toNextLevelNeed = toNextLevelNeed;
    }

    public void setTodayCount(int todayCount) {
        this.todayCount = todayCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
