/*
 * Paging parameters for the credit history query, sent as pageIndex and pageSize.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

public class QueryCreditHistoryRequest {

    @SerializedName("pageIndex")
    public int pageIndex;
    @SerializedName("pageSize")
    public int pageSize;
}
