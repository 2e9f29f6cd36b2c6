/*
 * Carries one announcement's id, title, publish time, body and icon, each field bound to a
 * same-named JSON key.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

public class AnnouncementInfoResponse {
    @SerializedName("id")
    public long id;
    @SerializedName("title")
    public String title;
    @SerializedName("publishedTime")
    public long publishedTime;
    @SerializedName("content")
    public String content;
    @SerializedName("icon")
    public String icon;
}
