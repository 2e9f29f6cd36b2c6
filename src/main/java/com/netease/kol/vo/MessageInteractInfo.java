/*
 * Carries one interaction message as Gson reads it: the topic and work it concerns, the event, its
 * content, the reply that triggered it with the replier's nickname and icon, and when it was
 * created.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

public class MessageInteractInfo {
    /**
     * The ids are primitive longs, so a key missing from the JSON leaves 0 rather than null.
     */
    @SerializedName("id")
    public long id;
    @SerializedName("topicId")
    public long topicId;
    @SerializedName("topicType")
    public String topicType;
    @SerializedName("event")
    public String event;
    @SerializedName("workId")
    public String workId;
    @SerializedName("taskId")
    public long taskId;
    @SerializedName("topCommentId")
    public long topCommentId;
    @SerializedName("content")
    public String content;
    @SerializedName("replyId")
    public long replyId;
    @SerializedName("replyUserId")
    public long replyUserId;
    @SerializedName("replyNickname")
    public String replyNickname;
    @SerializedName("replyIconUrl")
    public String replyIconUrl;
    @SerializedName("replyContent")
    public String replyContent;
    @SerializedName("createTime")
    public long createTime;

}
