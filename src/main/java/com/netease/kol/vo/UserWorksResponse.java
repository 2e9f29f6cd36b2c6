/*
 * Holds one page of the user's works: list carries the entries, and totalPage and totalSize give
 * the page and item totals. Each WorkList entry holds a work's task, platform, review status and
 * content fields, keyed by @SerializedName.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserWorksResponse {

    /**
     * Is null, not empty, when the key is absent, so check it before iterating.
     */
    @SerializedName("list")
    public List<WorkList> list;

    @SerializedName("totalPage")
    public int totalPage;

    @SerializedName("totalSize")
    public int totalSize;

    public static class WorkList {

        /**
         * The ids are boxed Longs, so a missing id or taskId is null rather than 0.
         */
        @SerializedName("id")
        public Long id; //稿件id

        @SerializedName("taskId")
        public Long taskId; //任务id

        @SerializedName("submitType")
        public int submitType; //投稿类型

        @SerializedName("selfVisible")
        public int selfVisible; //是否仅自己可见

        @SerializedName("collectCategory")
        public String collectCategory; //素材类别

        @SerializedName("gameName")
        public String gameName; //游戏名称

        @SerializedName("title")
        public String title; //任务标题

        /**
         * Boxed, so it is null when absent, while submitType and approveStatus read 0.
         */
        @SerializedName("platform")
        public Integer platform; //任务平台

        @SerializedName("partnerName")
        public String partnerName; //合作商

        @SerializedName("approveStatus")
        public int approveStatus; //审核状态

        @SerializedName("gameId")
        public String gameId;

        @SerializedName("fileType")
        public String fileType;

        @SerializedName("currentWorksPlatform")
        public String currentWorksPlatform; //当前稿件发布平台

        @SerializedName("synchPlatform")
        public String synchPlatform;

        @SerializedName("content")
        public String content; //文本内容

        @SerializedName("url")
        public String url;

        @SerializedName("coverImg")
        public String coverImg;

        @SerializedName("clientPath")
        public String clientPath;

        @SerializedName("showAssociatedBtn")
        public boolean showAssociatedBtn; // 是否关联媒体
    }
}
