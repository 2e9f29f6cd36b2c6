package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

public class QueryResultWorkRequestList {
    /**
     * All fields are int, so each is always sent, 0 when unset.
     */
    @SerializedName("pageIndex")
    public int pageIndex;  //		页码	Integer	Integer	
    @SerializedName("pageSize")
    public int pageSize;  //		页大小	Integer	Integer	
    @SerializedName("taskId")
    public int taskId;  //		任务Id	Integer	Integer	
}
