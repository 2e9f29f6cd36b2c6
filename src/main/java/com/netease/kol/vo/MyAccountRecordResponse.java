/*
 * One page of account money records, with the total record count and the page count.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class MyAccountRecordResponse {
    @SerializedName("list")
    public List<MoneyRecord> list;

    @SerializedName("totalSize")
    public int totalSize;

    @SerializedName("totalPage")
    public int totalPage;

    /**
     * One income or expense entry; its status, business type and origin fields together describe
     * where the money came from and what state it is in.
     */
    public class MoneyRecord {
        @SerializedName("id")
        public long id;

        /**
         * BigDecimal keeps the amount exact, so sums and comparisons should use its own methods,
         * not float conversion.
         */
        @SerializedName("money")
        public BigDecimal money;

        /**
         * 收支类型，1：收入，2：支出
         */
        @SerializedName("type")
        public int type;

        @SerializedName("remark")
        public String remark;

        @SerializedName("orderId")
        public String orderId;

        /**
         * 状态，0：待入账，1：已入账，2：已失效，3：提现中，4：提现成功，5：提现失败
         */
        @SerializedName("status")
        public int status;

        @SerializedName("createTime")
        public long createTime;

        /**
         * 类型，1：奖励任务结算，2：摇一摇奖励，3：历史预估稿费，4：预估稿费，6：加速
         */
        public int businessType;

        /**
         * 金额变更来源描述
         */
        @SerializedName("moneyOriginDesc")
        public String moneyOriginDesc;

        /**
         * 更变状态 0：正常 1：已加速
         */
        @SerializedName("changeOriginStatus")
        public int changeOriginStatus;

    }
}
