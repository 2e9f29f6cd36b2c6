/*
 * Gson-mapped body for saving a comment, made of the text content, a reply id string and the topic
 * id.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

public class ParamsForCommentSave {
    @SerializedName("content")
    public String content;  //	内容	text
    @SerializedName("replyId")
    public String replyId;
    @SerializedName("topicId")
    public int topicId;  //	问答topicId	int
}
