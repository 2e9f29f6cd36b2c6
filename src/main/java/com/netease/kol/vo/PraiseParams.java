/*
 * Identifies what is being liked: a topic id, plus a replyId that is boxed and may be left null.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

public class PraiseParams {
    @SerializedName("topicId")
    public int topicId;
    @SerializedName("replyId")
    public Long replyId;
}
