/*
 * Describes one work for submission: task ids, title, url, category, file type, platform, game,
 * how it was created, local path, cover and visibility.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Most fields are boxed so that unset values stay null, and Gson's default settings drop null
 * fields from the JSON; taskId is primitive, so it is always sent and is 0 when unset.
 */
public class SaveOrUpdateWorksInfo implements Serializable {
    /**
     * 任务id
     */
    @SerializedName("taskId")
    public long taskId;

    /**
     * A boxed Long, unlike taskId, so it may be null and is then left out of the serialized JSON.
     */
    @SerializedName("id")
    public Long id;

    /**
     * 作品标题
     */
    @SerializedName("title")
    public String title;

    /**
     * 作品内容
     */
    @SerializedName("url")
    public String url;

    /**
     * 收集品类
     */
    @SerializedName("collectCategory")
    public String collectCategory;

    /**
     * 作品类型
     */
    @SerializedName("fileType")
    public String fileType;

    /**
     * 作品类型平台
     */
    @SerializedName("platform")
    public Integer platform;

    /**
     * 游戏id
     */
    @SerializedName("gameId")
    public String gameId;

    /**
     * 创建方式：0-拉取游戏平台 1-单作品上传 2-批量上传 3-拉取DUSDK 4-单作品拉取游戏平台 5-单作品拉取DUSDK
     */
    @SerializedName("submitType")
    public Integer submitType;

    /**
     * 作品本地路径
     */
    @SerializedName("clientPath")
    public String clientPath;

    /**
     * 封面图url
     */
    @SerializedName("coverImg")
    public String coverImg;

    /**
     * 仅自己可见 0-否 1-是
     */
    @SerializedName("selfVisible")
    public Integer selfVisible;

    /**
     * 主任务id
     */
    @SerializedName("mainTaskId")
    public Long mainTaskId;

    /**
     * 子任务id
     */
    @SerializedName("subTaskId")
    public Long subTaskId;

    /**
     * 子任务id列表
     */
    @SerializedName("subTaskIdList")
    public List<Long> subTaskIdList;
}
