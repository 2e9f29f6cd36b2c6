/*
 * Sends a list of tag entries, each a code paired with an info string, under "tagInfoList".
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateLableParams {

    @SerializedName("tagInfoList")
    public List<LableInfo> tagInfoList;


    /**
     * Kept static so Gson can create it without an enclosing instance.
     */
    public static class LableInfo{
        @SerializedName("tagCode")
        public String tagCode;

        @SerializedName("tagInfo")
        public String tagInfo;
    }

}
