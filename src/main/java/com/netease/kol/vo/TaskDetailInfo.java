/*
 * Holds one task's detail as Gson maps it from JSON, with its reward entries kept in rewardList as
 * nested TaskDetailDataInfo objects. Both classes implement Serializable, so the whole object,
 * rewards included, can pass through Java serialization.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TaskDetailInfo implements Serializable {
    @SerializedName("id")
    public int id;

    /**
     * Starts at -1 so an absent key can be told apart from a real id. Gson runs this initializer
     * through the no-argument constructor and overwrites the value only when the key is present.
     */
    @SerializedName("mainTaskId")
    public long mainTaskId = -1;

    @SerializedName("partnerName")
    public String partnerName; //合作商

    @SerializedName("platform")
    public int platform; //平台

    @SerializedName("mainFlag")
    public int mainFlag; //是否是主任务

    public int selfVisible; //是否仅自己可见

    @SerializedName("url")
    public String url;

    @SerializedName("title")
    public String title;

    @SerializedName("taskDesc")
    public String taskDesc;

    @SerializedName("beginTime")
    public String beginTime;

    @SerializedName("endTime")
    public String endTime;

    @SerializedName("gameName")
    public String gameName;

    @SerializedName("logo")
    public String logo;

    @SerializedName("gameId")
    public String gameId;

    @SerializedName("rewardList")
    public List<TaskDetailDataInfo> rewardList;

    @SerializedName("favor")
    public int favor;

    @SerializedName("collectCategory")
    public String collectCategory;

    @SerializedName("activityTitle")
    public String activityTitle;

    /**
     * join is a boxed Long, so it is null rather than 0 when the key is absent.
     */
    @SerializedName("join")
    public Long join;

    @SerializedName("taskStatus")
    public int taskStatus;

    @SerializedName("collectType")
    public int collectType;

    @SerializedName("activityCategory")
    public int activityCategory;

    @SerializedName("activityCategoryContent")
    public String activityCategoryContent;

    @SerializedName("showType")
    public int showType;//活动展示类型

    @SerializedName("rewardDesc")
    public String rewardDesc;

    @SerializedName("topicId")
    public int topicId;

    @SerializedName("customUrl")
    public String customUrl;

    @SerializedName("detailImg")
    public String detailImg;

    /**
     * Boxed like join, so an absent id reads as null.
     */
    @SerializedName("activityId")
    public Long activityId;//活动id

    /**
     * One reward row; serialNum and rewardCount read as 0 when their keys are absent.
     */
    public static class TaskDetailDataInfo implements Serializable {
        @SerializedName("serialNum")
        public int serialNum;

        @SerializedName("rewardUrls")
        public String rewardUrls;

        @SerializedName("title")
        public String title;

        @SerializedName("rewardCount")
        public int rewardCount;
    }
}
