/*
 * Gson-mapped task category: its id and its name.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

public class TaskCategoryInfo {

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;
}
