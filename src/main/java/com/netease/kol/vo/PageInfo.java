/*
 * Generic paging pair of page size and page index, serialized under those same key names.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

public class PageInfo {
    @SerializedName("pageSize")
    public int pageSize;
    @SerializedName("pageIndex")
    public int pageIndex;
}
