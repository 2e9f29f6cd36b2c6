/*
 * Paging parameters plus a category id for listing works.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

public class ExcellentWorkRequest {
    @SerializedName("pageSize")
    public int pageSize;
    @SerializedName("pageIndex")
    public int pageIndex;
    @SerializedName("categoryId")
    public long categoryId;
}
