/*
 * Paging and sort request body for a topic's comments; SerializedName keeps each JSON key fixed
 * even if a field is renamed.
 */
package com.netease.kol.util;

import com.google.gson.annotations.SerializedName;

public class CommentRequestParams {
    @SerializedName("pageIndex")
    public int pageIndex;
    @SerializedName("pageSize")
    public int pageSize;
    @SerializedName("sortingRules")
    public int sortingRules;
    @SerializedName("topicId")
    public int topicId;
}
