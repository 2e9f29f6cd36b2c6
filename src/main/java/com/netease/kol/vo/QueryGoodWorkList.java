package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

public class QueryGoodWorkList {
    @SerializedName("pageIndex")
    public int pageIndex;  //		页码	Integer	Integer	
    @SerializedName("pageSize")
    public int pageSize;  //		页大小	Integer	Integer	
    @SerializedName("taskId")
    public int taskId;  //		任务Id	Integer	Integer	
    @SerializedName("userId")
    public long userId;  //		用户Id

    public int approveStatus; // 待参与活动留空 0:审核中，1:已发布, 2:已下线,3:重新修改
    public int isNew;  // 优秀作品必须为1 即新数据
    public Long platform;
}
