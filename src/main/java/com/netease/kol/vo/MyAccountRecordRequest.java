/*
 * Paged query for account money records, with an optional type filter.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

public class MyAccountRecordRequest {
    @SerializedName("pageIndex")
    public int pageIndex;
    @SerializedName("pageSize")
    public int pageSize;
    @SerializedName("type")
    public Integer type; // null表示无需过滤
}
