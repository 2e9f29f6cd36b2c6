/*
 * Carries paging, filter lists and sort order for a list query, with each field mapped by Gson to
 * the JSON key in its annotation.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeListRequestParams implements Cloneable{
    @SerializedName("pageIndex")
    public int pageIndex;
    @SerializedName("pageSize")
    public int pageSize;
    /**
     * Gson leaves out null boxed or list fields by default, but always sends the int paging
     * fields, as 0 if unset.
     */
    @SerializedName("activityCategory")
    public Integer activityCategory;
    @SerializedName("activityCategoryList")
    public List<Integer> activityCategoryList;
    @SerializedName("gameIdList")
    public List<String> gameIdList;
    @SerializedName("platformList")
    public List<Integer> platformList;
    @SerializedName("taskStatusList")
    public List<Integer> taskStatusList;
    @SerializedName("orderType")
    public Integer orderType;
}
