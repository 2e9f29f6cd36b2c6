/*
 * Body for posting a comment; replyId and topicId are boxed, so either can be left null.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

/**评论请求body
 **/
public class CommentSaveBody {
    @SerializedName("content")
    public String content;
    @SerializedName("replyId")
    public Long replyId;
    @SerializedName("topicId")
    public Integer topicId;
}
