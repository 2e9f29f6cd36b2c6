/*
 * Paging and sorting parameters for fetching a topic's comments: page index and size, sort rule
 * and topic id.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

public class CommentRequestParams {

    @SerializedName("pageIndex")
    public int pageIndex;
    @SerializedName("pageSize")
    public int pageSize;
    @SerializedName("sortingRules")
    public int sortingRules;
    @SerializedName("topicId")
    public int topicId;//topicId  123
}
