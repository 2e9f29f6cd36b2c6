/*
 * Detail of one interaction message, shaped like a CommentJsonBean: author, counters, times, game
 * and task info, photos and replies. Its subComments holds CommentJsonBean.SubCommentsBean items,
 * not the nested SubCommentsBean declared here.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InteractMessageDetailInfo {

    @SerializedName("id")
    public long id;
    @SerializedName("content")
    public String content;
    @SerializedName("userNickname")
    public String userNickname;
    @SerializedName("iconUrl")
    public String iconUrl;
    @SerializedName("level")
    public int level;
    @SerializedName("praiseNumber")
    public int praiseNumber;
    @SerializedName("createTime")
    public long createTime;
    @SerializedName("currentTime")
    public long currentTime;

    @SerializedName("commentCount")
    public int commentCount;
    @SerializedName("praise")
    public int praise;
    /**
     * topicId is long here but int in CommentJsonBean, so copying across needs a narrowing cast.
     */
    @SerializedName("topicId")
    public long topicId;
    @SerializedName("userId")
    public long userId;
    @SerializedName("floor")
    public int floor;
    /**
     * Unlike CommentJsonBean, there is no taskId here, only taskTitle.
     */
    @SerializedName("partnerName")
    public String partnerName; //游戏来源名称
    @SerializedName("taskTitle")
    public String taskTitle;//任务名称

    @SerializedName("logo")
    public String logo; //游戏LOGO

    @SerializedName("photoWapUrls")
    public List<String> photoWapUrls;
    @SerializedName("subComments")
    public List<CommentJsonBean.SubCommentsBean> subComments;//子评论列表

    /**
     * A reply shape that lacks avatarFrame and the local flags of CommentJsonBean.SubCommentsBean.
     */
    public static class SubCommentsBean {
        @SerializedName("id")
        public long id;
        @SerializedName("content")
        public String content;
        @SerializedName("userNickname")
        public String userNickname;
        @SerializedName("praise")
        public int praise;
        @SerializedName("iconUrl")
        public String iconUrl;
        @SerializedName("level")
        public int level;
        @SerializedName("praiseNumber")
        public int praiseNumber;
        @SerializedName("photoWapUrls")
        public List<String> photoWapUrls;
        @SerializedName("replyNickname")
        public String replyNickname;  //被回复的人
        @SerializedName("userId")
        public long userId;
        @SerializedName("createTime")
        public long createTime;

    }
}
