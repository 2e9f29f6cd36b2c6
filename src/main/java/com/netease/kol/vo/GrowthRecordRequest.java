/*
 * Paging parameters for fetching growth records.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

public class GrowthRecordRequest {
    @SerializedName("pageSize")
    public int pageSize;
    @SerializedName("pageIndex")
    public int pageIndex;

}
