/*
 * Request body holding only the numeric id, which Gson sends as "id".
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

public class MeMediaDeleteRequest {
    @SerializedName("id")
    public long id;  //	Long
}
