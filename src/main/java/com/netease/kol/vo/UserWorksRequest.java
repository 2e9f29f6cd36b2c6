package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

public class UserWorksRequest {

    @SerializedName("pageIndex")
    public int pageIndex;  //	Integer	是	页码
    @SerializedName("pageSize")
    public int pageSize;  //	Integer	是	页大小
    /**
     * Boxed, so a null platform is omitted by Gson.
     */
    @SerializedName("platform")
    public Integer platform;  //	Integer	是	平台  1 微信, 2: 微博,3: 抖音,4：今日头条

    /**
     * An unset taskId is 0, the personal-center case.
     */
    @SerializedName("taskId")
    public long taskId;  //		taskId 为0 个人中心界面。 > 0 活动详情中使用

}
