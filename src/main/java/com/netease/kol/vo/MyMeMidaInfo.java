/*
 * Describes one channel account linked to a user: the channel's code, name and icon, plus the
 * nickname, avatar, homepage, fan count, comment and a status code for that channel.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

public class MyMeMidaInfo {
    @SerializedName("nickname")
    public String nickname; //昵称

    @SerializedName("avatar")
    public String avatar; //头像

    @SerializedName("homepage")
    public String homepage; //主页

    @SerializedName("partnerCode")
    public String partnerCode; // 渠道code

    @SerializedName("id")
    public Long id;
    @SerializedName("partnerName")
    public String partnerName; //渠道名称

    @SerializedName("partnerIcon")
    public String partnerIcon;

    @SerializedName("comment")
    public String comment;

    @SerializedName("fansNum")
    public int fansNum;

    @SerializedName("status")
    public int status;

}
