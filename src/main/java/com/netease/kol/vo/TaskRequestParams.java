/*
 * Builds the query for a paged task list, which Gson serializes under the annotated keys.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

public class TaskRequestParams {

    @SerializedName("pageIndex")
    public int pageIndex;

    @SerializedName("pageSize")
    public int pageSize;

    /**
     * The filters are boxed, so under Gson's default settings a null filter is left out of the
     * JSON, while pageIndex and pageSize are always written.
     */
    @SerializedName("platform") //平台类型
    public Integer platform;

    @SerializedName("taskStatus") //任务状态
    public Integer taskStatus;

    @SerializedName("title")
    public String title;

    @SerializedName("collectionShow")//仅收藏
    public Integer collectionShow;

    @SerializedName("activityCategory")
    public Integer activityCategory;

    @SerializedName("collectCategory")
    public String collectCategory;
}
