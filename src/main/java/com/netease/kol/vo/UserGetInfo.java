/*
 * Holds the user's profile, level, credit and money figures as Gson maps them from JSON. Several
 * values arrive in two forms, such as availableMoney as a BigDecimal beside availableMoneyStr, and
 * currentCredit beside currentCreditStr. Fields without @SerializedName use their own names as
 * JSON keys under Gson's default naming.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class UserGetInfo {

    @SerializedName("userId")
    public long userId;

    @SerializedName("uid")
    public String uid;

    @SerializedName("nickname")
    public String nickname;

    /**
     * Defaults to an empty string, so an absent key leaves a non-null value; an explicit JSON null
     * still overwrites it.
     */
    @SerializedName("iconUrl")
    public String iconUrl = "";

    @SerializedName("gender")
    public int gender;

    @SerializedName("identifyNumber")
    public String identifyNumber;

    @SerializedName("description")
    public String description;

    @SerializedName("mobile")
    public String mobile;

    @SerializedName("email")
    public String email;

    @SerializedName("realname")
    public String realname;

    @SerializedName("currentCredit")
    public String currentCredit;

    @SerializedName("level")
    public int level;

    @SerializedName("currentGrowth")
    public int currentGrowth;

    @SerializedName("toNextLevel")
    public String toNextLevel;

    @SerializedName("levelExpireTime")
    public String levelExpireTime;

    @SerializedName("isAgreed")
    public int isAgreed;

    @SerializedName("isWithin7Days")
    public boolean isWithin7Days;

    @SerializedName("readyToExpireCredit")
    public int readyToExpireCredit;

    @SerializedName("missionStatus")
    public List<Integer> missionStatus;

    @SerializedName("availableMoney")
    public BigDecimal availableMoney;

    @SerializedName("availableMoneyStr")
    public String availableMoneyStr;

    @SerializedName("currentCreditStr")
    public String currentCreditStr;

    @SerializedName("titles")
    public List<PersonalPageInfos.Titles> titles;

    /**
     * newAddCredit and joinActivityCount are boxed, so null means the key was absent, while int
     * fields such as todayWorkCount read 0.
     */
    @SerializedName("newAddCredit")
    public Integer newAddCredit;

    @SerializedName("newAddMoney")
    public String newAddMoney;

    /**
     * The JSON key avatarFrame lands in a field with a different name.
     */
    @SerializedName("avatarFrame")
    public IconBgListBean.IconBgBean iconBgBean;

    @SerializedName("totalMaterialCount")
    public int totalMaterialCount;

    @SerializedName("joinActivityCount")
    public Integer joinActivityCount;

    @SerializedName("todayWorkCount")
    public int todayWorkCount;

    @SerializedName("bgimg")
    public String bgimg; // 背景图

    /**
     * Has no annotation, so its JSON key is hasMayAccount itself; it is a separate value from
     * mediaAccountCount below.
     */
    public boolean hasMayAccount; // 是否有媒体账号

    @SerializedName("mediaAccountCount")
    public long mediaAccountCount; // 媒体账号数量

    public int personaliseSwitch; // 个人信息形象任务开关

}
