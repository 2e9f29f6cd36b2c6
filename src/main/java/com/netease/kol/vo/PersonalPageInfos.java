/*
 * A richer personal page payload: profile, channel and avatar-frame data like PersonalPageInfo,
 * plus privacy settings, mutual block flags and activity counters. Titles and PrivacySetting are
 * nested types filled from JSON lists. Fields without @SerializedName, such as
 * userPrivacySettingList and the two block status fields, are bound by Gson under their own names.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PersonalPageInfos {
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("bgimg")
    public String bgimg;
    @SerializedName("titles")
    public List<Titles> titles;
    /**
     * Starts as an empty string rather than null on a freshly built instance.
     */
    @SerializedName("iconUrl")
    public String iconUrl = "";

    /**
     * 用户ID
     */
    @SerializedName("userId")
    public long userId;
    /**
     * Tags here are UserNewThreeTags, not the MyLableInfo type used by PersonalPageInfo.
     */
    @SerializedName("tags")
    public List<UserNewThreeTags> tags;
    @SerializedName("partners")
    public List<MyMeMidaInfo> partners;
    @SerializedName("level")
    public int level;
    @SerializedName("description")
    public String description;
    @SerializedName("uid")
    public String uid;
    /**
     * Read from the JSON key avatarFrame even though the field is named iconBgBean.
     */
    @SerializedName("avatarFrame")
    public IconBgListBean.IconBgBean iconBgBean;
    //隐私设置
    public List<PrivacySetting> userPrivacySettingList;
    /**
     * 是否拉黑对方   拉黑对方type 55 0-未拉黑 1-已拉黑
     */
    public int targetUserBlockStatus;
    /**
     * 是否被对方拉黑  被对方拉黑type 56 0-未被拉黑 1-已被拉黑
     */
    public int currentUserBlockStatus;
    //今日作品数
    @SerializedName("todayWorkCount")
    public int todayWorkCount;
    //累计素材
    @SerializedName("totalMaterialCount")
    public int totalMaterialCount;
    //赞藏数
    @SerializedName("praiseAndFavoriteCount")
    public int praiseAndFavoriteCount;
    //参加活动数量
    @SerializedName("joinActivityCount")
    public int joinActivityCount;

    /**
     * Title entry that, unlike PersonalPageInfo.Titles, also carries a jumpLink.
     */
    public static class Titles {
        public int id;
        public String description;
        public String img;
        public String icon;
        public String name;
        public String jumpLink;


    }

    /**
     * Pairs a business type code with its visibility flag; both are ints and read as 0 when their
     * key is absent.
     */
    public static class PrivacySetting {
        /**
         * 用户业务类型
         */
        public int busType;
        /**
         * 隐私设置状态，1表示可见，0表示不可见
         */
        public int visibleStatus;

    }

}
