package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

public class SaveOrUpdateAccountInfo {

    /**
     * accountType is int and always sent; a null id is left out by Gson.
     */
    @SerializedName("accountType")
    public int accountType;

    /**
     * 查询记录返回的id + 原id
     */
    @SerializedName("id")
    public Long id;

    @SerializedName("account")
    public String account;  // account	String
    @SerializedName("bank")
    public String bank;  //	String	选填	开户行，或者其他一些内容（支付宝、微信等类型不用填）
    @SerializedName("realname")
    public String realname;  //	String	是	真实姓名
}
