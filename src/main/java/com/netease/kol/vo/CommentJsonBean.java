/*
 * Models one comment parsed from JSON, with author, counters, times, photos and its nested
 * second-level replies in SubCommentsBean. Fields without @SerializedName (expandAllSubComment and
 * needHighLight, and in replies parentCommentId and showExpand) carry no explicit JSON name.
 * copyIt overwrites every field of this bean from another one, so an existing instance can be
 * refreshed in place.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentJsonBean {

    /**
     * id : 666
     * content : 现在有四个数字5 7 6 3，通过加减乘除和括号(并且每个数字必须用到且只用一次)，怎么可以算到2？
     * iconUrl :
     * level : 14118
     * praiseNumber : 181337
     * createTime : 1572397241000
     * commentCount : 13
     * topicId : 123
     * floor : 666
     * expandAllSubComment:是否已展开全部二级评论
     */

    @SerializedName("id")
    public long id;
    @SerializedName("content")
    public String content;
    @SerializedName("userNickname")
    public String userNickname;
    @SerializedName("avatarFrame")
    public String avatarFrame;//头像框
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
     * topicId is int here, while InteractMessageDetailInfo uses long.
     */
    @SerializedName("topicId")
    public int topicId;
    @SerializedName("userId")
    public long userId;
    @SerializedName("floor")
    public int floor;
    /* 评论专题下的评论 start */
    @SerializedName("logo")
    public String logo; //游戏LOGO
    @SerializedName("partnerName")
    public String partnerName; //游戏来源名称
    @SerializedName("taskTitle")
    public String taskTitle;//任务名称
    /**
     * Primitive long, so a missing value reads as 0, not null.
     */
    @SerializedName("taskId")
    public long taskId;//任务id
     /* 评论专题下的评论 end */

    @SerializedName("photoWapUrls")
    public List<String> photoWapUrls;
    @SerializedName("subComments")
    public List<SubCommentsBean> subComments;//子评论列表
    public boolean expandAllSubComment;
    /**
     * Local flag with no explicit JSON name; copyIt carries it over.
     */
    public boolean needHighLight;

    /**
     * Assigns each of the 22 fields from jsonBean, including the local display flags. Lists are
     * copied by reference, so both beans then share the same photoWapUrls and subComments objects,
     * and edits through one show in the other. A null jsonBean throws NullPointerException at the
     * first read.
     */
    public void copyIt(CommentJsonBean jsonBean) {
        taskId = jsonBean.taskId;
        logo = jsonBean.logo;
        partnerName = jsonBean.partnerName;
        taskTitle = jsonBean.taskTitle;
        content = jsonBean.content;
        createTime = jsonBean.createTime;
        currentTime = jsonBean.currentTime;
        floor = jsonBean.floor;
        photoWapUrls = jsonBean.photoWapUrls;
        subComments = jsonBean.subComments;
        id = jsonBean.id;
        praiseNumber =jsonBean.praiseNumber;
        commentCount =jsonBean.commentCount; //评论数
        topicId = jsonBean.topicId;
        iconUrl = jsonBean.iconUrl;
        praise = jsonBean.praise;
        userId=jsonBean.userId;
        userNickname=jsonBean.userNickname;
        level = jsonBean.level;
        avatarFrame = jsonBean.avatarFrame;
        expandAllSubComment=jsonBean.expandAllSubComment;
        needHighLight=jsonBean.needHighLight;

    }

    /**
     * One reply under a comment; it shares most JSON names with the outer bean but has no floor,
     * topic, task or comment-count fields.
     */
    public static class SubCommentsBean {
        /**
         * id : 17656341
         * iconUrl :
         * level : 0
         * praiseNumber : 18
         * photoWapUrls : []
         * replyNickname :
         */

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
        @SerializedName("praise")
        public int praise;
        @SerializedName("photoWapUrls")
        public List<String> photoWapUrls;
        @SerializedName("replyNickname")
        public String replyNickname;  //被回复的人
        @SerializedName("userId")
        public long userId;
        @SerializedName("createTime")
        public long createTime;
        @SerializedName("avatarFrame")
        public String avatarFrame;//头像框

        /**
         * parentCommentId, showExpand and needHighLight carry no explicit JSON name; showExpand
         * starts false.
         */
        public long parentCommentId;
        public boolean showExpand = false;

        public boolean needHighLight;
    }
}
