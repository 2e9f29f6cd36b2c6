/*
 * Wallet balances, all held as exact BigDecimal amounts.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class MyWalletData {

    @SerializedName("availableMoney")
    public BigDecimal availableMoney;  // 可提现金额


    @SerializedName("usedMoney")
    public BigDecimal usedMoney; //已提现金额

    @SerializedName("totalMoney")
    public BigDecimal totalMoney; //总金额

    /**
     * 其它状态的金额。别人只能售卖我们的上线稿件，这部分钱因为没有入账因此算作不能提现金额，具体值:totalMoney-可提现金额-已提现金额
     */
    @SerializedName("otherMoney")
    public BigDecimal otherMoney;

}
