/*
 * Holds a task summary with its join state and join count, mapped from JSON through Gson's
 * @SerializedName keys.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

public class TaskGetInfo {

    @SerializedName("id")
    public long id;

    /**
     * This is a primitive int, so an absent key reads as 0, unlike the boxed join in
     * TaskDetailInfo.
     */
    @SerializedName("join")
    public int join; //用户是否已经领取该任务

    @SerializedName("taskStatus")
    public int taskStatus;

    @SerializedName("url")
    public String url;

    @SerializedName("taskDesc")
    public String taskDesc;

    @SerializedName("beginTime")
    public String beginTime;

    @SerializedName("endTime")
    public String endTime;

    @SerializedName("title")
    public String title;

    @SerializedName("joinNumber")
    public int joinNumber;

    @SerializedName("summary")
    public String summary;

}
