/*
 * Holds one category's id, serial number and display name, keyed by @SerializedName.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

public class WorkCategoryInfo {

    @SerializedName("id")
    public long id;

    @SerializedName("serialNum")
    public int serialNum;

    @SerializedName("categoryName")
    public String categoryName;
}
