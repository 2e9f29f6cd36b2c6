/*
 * Basic identity of an account: numeric id, account string, avatar and nickname.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

public class MyAccount {
    @SerializedName("id")
    public long id;

    @SerializedName("account")
    public String account;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("nickname")
    public String nickname;
}
