package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

public class UpdateMediaRequest {
    @SerializedName("avatar")
    public String avatar;  //	头像地址	String
    /**
     * fansNum is int and always sent, 0 if unset; null String and Long fields are omitted by Gson.
     */
    @SerializedName("fansNum")
    public int fansNum;  //	粉丝数量	Int
    @SerializedName("homepage")
    public String homepage;  //	主页地址	String
    /**
     * 126 用户id
     * 862 媒体账号id
     */
    @SerializedName("id")
    public Long id;  //	媒体账号id
    @SerializedName("nickname")
    public String nickname;  //	媒体账号名称	String
    @SerializedName("partnerCode")
    public String partnerCode;  //	平台名称	String

}
