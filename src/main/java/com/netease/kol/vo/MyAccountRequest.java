/*
 * Request to bind a payout account, carrying the account type code and the authorization code
 * obtained for it.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

public class MyAccountRequest {
    /**
     * 账户类型：1 支付宝；2：微信；
     */
    @SerializedName("accountType")
    public Integer accountType;

    /**
     * 授权码
     */
    @SerializedName("authCode")
    public String authCode;
}
