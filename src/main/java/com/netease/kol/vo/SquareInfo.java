/*
 * One page of square entries, with the total entry count and the page count. Each SquareData
 * describes a card with reward display, join count, game and partner, images, links, a time range,
 * an activity reference and a task status.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SquareInfo {

    @SerializedName("list")
    public List<SquareData> list;

    @SerializedName("totalSize")
    public int totalSize;

    @SerializedName("totalPage")
    public int totalPage;

    /**
     * Every field is bound under a key equal to its own name, and primitive fields read as 0 when
     * their key is absent.
     */
    public static class SquareData {
        @SerializedName("id")
        public long id;
        @SerializedName("title")
        public String title;
        /**
         * Kept as text rather than as a number, so it must be parsed before any arithmetic.
         */
        @SerializedName("maxRewardMoney")
        public String maxRewardMoney;
        @SerializedName("joinNumber")
        public int joinNumber;
        @SerializedName("showRewardIcon")
        public String showRewardIcon;
        @SerializedName("showRewardTxt")
        public String showRewardTxt;
        @SerializedName("partnerName")
        public String partnerName;
        @SerializedName("gameName")
        public String gameName;
        @SerializedName("gameId")
        public String gameId;
        @SerializedName("collectCategory")
        public String collectCategory;
        @SerializedName("collectionShow")
        public int collectionShow;
        /**
         * A list of strings that is null, not empty, when the key is absent.
         */
        @SerializedName("collectionImgs")
        public List<String> collectionImgs;
        @SerializedName("logo")
        public String logo;
        @SerializedName("bgcolor")
        public String bgcolor;
        @SerializedName("hurl")
        public String hurl;
        @SerializedName("url")
        public String url;
        @SerializedName("join")
        public String join;
        @SerializedName("summary")
        public String summary;
        /**
         * beginTime and endTime arrive as strings, so ordering or comparing them needs parsing
         * first.
         */
        @SerializedName("beginTime")
        public String beginTime;
        @SerializedName("endTime")
        public String endTime;
        @SerializedName("cltType")
        public int cltType;
        @SerializedName("hotImg")
        public String hotImg;
        @SerializedName("activityCategory")
        public String activityCategory;
        /**
         * activityId is a long separate from id, and both read as 0 when absent.
         */
        @SerializedName("activityId")
        public long activityId;
        @SerializedName("detailImg")
        public String detailImg;
        @SerializedName("taskDesc")
        public String taskDesc;
        @SerializedName("taskStatus")
        public int taskStatus;
    }
}
