/*
 * Holds one system message as Gson maps it from JSON, with each field bound to the key named in
 * its @SerializedName annotation.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

public class SystemMessageInfo {

    @SerializedName("device")
    public String device;

    @SerializedName("icon")
    public String icon;

    @SerializedName("id")
    public long id;

    @SerializedName("isPublished")
    public int isPublished;

    @SerializedName("levels")
    public String levels;

    @SerializedName("publishedTime")
    public long publishedTime;

    @SerializedName("publishedType")
    public int publishedType;

    @SerializedName("title")
    public String title;

    @SerializedName("content")
    public String content;

    @SerializedName("contentType")
    public int contentType;

    @SerializedName("coverWebUrl")
    public String coverWebUrl;

    @SerializedName("taskId")
    public long taskId;

    @SerializedName("jumpTo")
    public String jumpTo;

    @SerializedName("cltType")
    public int cltType;

    /**
     * msgSource and clickEvent are boxed, so they stay null when the key is absent, while the
     * primitive fields above read as 0.
     */
    @SerializedName("msgSource")
    public Integer msgSource;

    @SerializedName("clickEvent")
    public Integer clickEvent;
}
