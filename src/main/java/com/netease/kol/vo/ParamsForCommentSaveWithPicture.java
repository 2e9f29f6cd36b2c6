/*
 * Same fields as the plain comment body, plus a list of photo strings.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ParamsForCommentSaveWithPicture {
    @SerializedName("content")
    public String content;  //	内容	String
    /**
     * If left null, Gson's default settings drop this key from the JSON.
     */
    @SerializedName("photos")
    public List<String> photos;  //	图集	null
    @SerializedName("replyId")
    public String replyId;   //	父调查topicId
    @SerializedName("topicId")
    public int topicId;
}
