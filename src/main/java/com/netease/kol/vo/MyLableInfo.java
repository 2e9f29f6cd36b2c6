/*
 * One tag as sent by the server, with id, code, type, info text and an own flag; Serializable, so
 * instances can go through Java serialization.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyLableInfo implements Serializable {
    @SerializedName("id")
    public String id; //标签id
    @SerializedName("tagCode")
    public String tagCode; //标签code
    @SerializedName("tagType")
    public Integer tagType; //标签类型 1-用户标签 2-款式标签 3-个性化标签
    @SerializedName("tagInfo")
    public String tagInfo;
    @SerializedName("own")
    public Integer own;

}
