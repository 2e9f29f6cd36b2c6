package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

/**
 * Missing primitive fields (id, status) read as 0; missing objects, including partnerId, stay
 * null.
 */
public class MeMidaInformaitonResponse {
    @SerializedName("avatar")
    public String avatar;  //	头像地址	String
    @SerializedName("comment")
    public String comment;  //	备注名称	String
    @SerializedName("homepage")
    public String homepage;  //	主页地址	String
    /**
     * 126 用户id
     * 862 媒体账号id
     */
    @SerializedName("id")
    public int id;  //	媒体账号id
    @SerializedName("nickname")
    public String nickname;  //	媒体账号名称	String
    @SerializedName("partnerCode")
    public String partnerCode;  //	平台名称	String
    @SerializedName("partnerIcon")
    public String partnerIcon;  //	平台icon	String
    @SerializedName("partnerId")
    public Long partnerId;  //	平台id	4
    @SerializedName("partnerName")
    public String partnerName;  //	平台名称	String
    /**
     * A 0 here cannot be told apart from an absent status.
     */
    @SerializedName("status")
    public int status;  //	审核状态	Int 审核状态
}
