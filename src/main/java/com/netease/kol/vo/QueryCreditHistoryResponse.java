/*
 * One page of credit history entries, with the total entry count and the page count.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QueryCreditHistoryResponse {
    @SerializedName("list")
    public List<CreditHistory> list;

    @SerializedName("totalSize")
    public int totalSize;

    @SerializedName("totalPage")
    public int totalPage;

    /**
     * One credit change: its origin text, creation time, amount and how the amount applies.
     */
    public static class CreditHistory {

        @SerializedName("id")
        public int id;

        @SerializedName("changeOriginDesc")
        public String changeOriginDesc;

        @SerializedName("createTime")
        public long createTime;

        /**
         * credit is a plain int that changeStatus tells how to apply; for example, credit 5 with
         * changeStatus 0 means 5 is subtracted.
         */
        @SerializedName("credit")
        public int credit;

        /**
         * 0： 减积分 1：加积分 2：乘积分
         */
        @SerializedName("changeStatus")
        public int changeStatus;

    }
}
