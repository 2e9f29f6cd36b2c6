/*
 * Paged growth records: totals plus one GrowthBean per value change, with amount, change status,
 * source text and creation time.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GrowthRecordResponse {
    @SerializedName("totalSize")
    public int totalSize;
    @SerializedName("totalPage")
    public int totalPage;
    @SerializedName("list")
    public List<GrowthBean> list;
    public static class GrowthBean{
        @SerializedName("id")
        public int id;
        @SerializedName("growthValue")
        public int growthValue;
        @SerializedName("changeStatus")
        public int changeStatus;
        @SerializedName("changeOriginDesc")
        public String changeOriginDesc;
        @SerializedName("createTime")
        public long createTime;
    }

}
