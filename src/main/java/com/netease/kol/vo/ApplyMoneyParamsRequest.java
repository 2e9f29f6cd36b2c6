/*
 * Request body for a withdrawal: account, amount and wid.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * 申请提现请求参数
 */
public class ApplyMoneyParamsRequest {


    @SerializedName("accountId")
    public long accountId;

    /**
     * BigDecimal keeps the amount as an exact decimal.
     */
    @SerializedName("money")
    public BigDecimal money;

    @SerializedName("wid")
    public long wid;
}
