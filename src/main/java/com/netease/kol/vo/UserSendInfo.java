/*
 * Carries the profile fields to send. All of them are boxed or strings, so under Gson's default
 * settings any field left null is omitted from the JSON.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

public class UserSendInfo {

    @SerializedName("email")
    public String email;

    @SerializedName("identifyNumber")
    public String identifyNumber;

    @SerializedName("mobile")
    public String mobile;

    @SerializedName("gender")
    public Integer gender;

    @SerializedName("realname")
    public String realname;

    @SerializedName("isAgreed")
    public Integer isAgreed;

    @SerializedName("iconUrl")
    public String iconUrl;
}
