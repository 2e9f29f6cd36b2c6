/*
 * Paging parameters for a message list request, serialized by Gson under the keys pageSize and
 * pageIndex.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

public class MessageRequest {
    /**
     * 页面大小
     */
    @SerializedName("pageSize")
    public int pageSize;

    /**
     * 第几页
     */
    @SerializedName("pageIndex")
    public int pageIndex;
}
