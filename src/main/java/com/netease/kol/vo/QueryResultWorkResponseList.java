/*
 * One page of result works; each entry has author info, engagement counts and reward details such
 * as reward name, title, money and urls.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class QueryResultWorkResponseList {

    @SerializedName("list")
    public List<ListBean> list;

    @SerializedName("totalSize")
    public int totalSize;

    @SerializedName("totalPage")
    public int totalPage;

    /**
     * Flat record read by Gson under keys that match the field names; unlike
     * QueryGoodWorkReponseList.GoodWork it has no conversion helpers.
     */
    public static class ListBean {
        @SerializedName("iconUrl")
        public String iconUrl;
        @SerializedName("level")
        public int level;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("collectCategory")
        public String collectCategory;
        @SerializedName("commentContent")
        public String commentContent;
        @SerializedName("cover")
        public String cover;
        @SerializedName("fileType")
        public String fileType;
        /**
         * id and userId are primitive longs, so absent keys read as 0.
         */
        @SerializedName("id")
        public long id;
        @SerializedName("likeCount")
        public int likeCount;
        @SerializedName("playCount")
        public int playCount;
        /**
         * BigDecimal keeps the reward amount exact, so 0.10 stays 0.10 instead of becoming a
         * binary approximation.
         */
        @SerializedName("rewardMoney")
        public BigDecimal rewardMoney;
        @SerializedName("rewardName")
        public String rewardName;
        @SerializedName("rewardTitle")
        public String rewardTitle;
        /**
         * rewardUrls is held as one String, not as a list.
         */
        @SerializedName("rewardUrls")
        public String rewardUrls;
        @SerializedName("url")
        public String url;
        @SerializedName("userId")
        public long userId;
    }
}
