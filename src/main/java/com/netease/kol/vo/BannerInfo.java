/*
 * Describes one banner item; clickEvent picks what a tap does, and taskId only matters when
 * clickEvent is 1.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

public class BannerInfo {
    @SerializedName("iconTxt")
    public String iconTxt;
    @SerializedName("url")
    public String url;
    @SerializedName("clickEvent")
    public int clickEvent; // 1  任务详情 ，2.广告活动，3.pd转换链接
    @SerializedName("cltType")
    public int cltType; //内容类型
    /**
     * Boxed Long, so it may be null; unboxing a null throws NullPointerException.
     */
    @SerializedName("taskId")
    public Long taskId;//id  对应 clickEvent = 1 任务id
    @SerializedName("iconImgUrl")
    public String iconImgUrl;
    @SerializedName("photo")
    public String photo;
    @SerializedName("subTitle")
    public String subTitle;
    @SerializedName("title")
    public String title;
    @SerializedName("id")
    public long id;

    /**
     * Carries no explicit JSON name, unlike the fields above.
     */
    public String appJumpUrl;
}
