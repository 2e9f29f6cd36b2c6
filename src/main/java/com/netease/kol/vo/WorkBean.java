/*
 * Holds one work entry for display, with author, cover, topic interaction counts and crawler image
 * data, mapped from JSON by Gson. The isVideo, isImage and isAudio checks classify the work from
 * collectCategory alone.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WorkBean {

    @SerializedName("id")
    public long id;

    @SerializedName("userId")
    public long userId;

    /**
     * The JSON key iconUrl fills userIcon, while icon below comes from its own key.
     */
    @SerializedName("iconUrl")
    public String userIcon;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("url")
    public String url;

    /**
     * Unannotated fields such as coverImg, crawlerCoverWidth and taskId use their own names as
     * JSON keys under Gson's default naming.
     */
    public String coverImg;

    @SerializedName("icon")
    public String icon;

    @SerializedName("title")
    public String title;

    @SerializedName("cover")
    public String cover;

    @SerializedName("collectCategory")
    public String collectCategory;

    @SerializedName("status")
    public int status;

    @SerializedName("submitType")
    public int submitType; //投稿类型

    @SerializedName("taskName")
    public String taskName;

    @SerializedName("topicId")
    public int topicId; // 话题id

    public int crawlerCoverWidth;

    public int crawlerCoverHeight;

    public String gameId;

    public long taskId;

    public List<String> crawlerWorkUrlList;

    @SerializedName("topicIsPraise")
    public int topicIsPraise; // 是否已点赞

    @SerializedName("topicPraiseUsers")
    public List<String> topicPraiseUsers; // 点赞头像

    @SerializedName("topicCommentNum")
    public int topicCommentNum; // 评论数

    @SerializedName("topicPraiseNum")
    public int topicPraiseNum; // 赞个数

    @SerializedName("selfVisible")
    public int selfVisible; // 是否仅自己可见

    @SerializedName("level")
    public int level;

    @SerializedName("createTime")
    public long createTime;

    @SerializedName("avatarFrame")
    public String avatarFrame;

    @SerializedName("fileType")
    public String fileType; // 文件类型

    /**
     * Compares from the literal, so a null collectCategory gives false instead of throwing. Only
     * "1" matches, so "01" or " 1" does not.
     */
    public boolean isVideo() {
        return "1".equals(collectCategory);
    }

    public boolean isImage() {
        return "2".equals(collectCategory);
    }

    public boolean isAudio() {
        return "4".equals(collectCategory);
    }
}
