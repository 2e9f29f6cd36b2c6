/*
 * Carries a content string and a urls string under matching JSON keys.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

public class UserAdviceRequest {
    @SerializedName("content")
    public String content;

    @SerializedName("urls")
    public String urls;
}
