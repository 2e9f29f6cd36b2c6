/*
 * Summary figures for the user's own page: reachable partner entries, counts, accumulated work
 * bonus, level and nickname.
 */
package com.netease.kol.vo;

import java.util.List;

public class MineDataBean {
    /**
     * 可达渠道
     */
    public List<MyMeMidaInfo> partnerList;
    /**
     * 今日上传作品数量
     */
    public int todayWorkCount;
    /**
     * 累计获奖数量
     */
    public int totalWinningCount;
    /**
     * 作品累计收益
     */
    public float totalWorkBonus;
    /**
     * 参与活动数量
     */
    public int joinActivityCount;
    /**
     * 用户等级
     */
    public int level;
    /**
     * 昵称
     */
    public String nickname;
}
