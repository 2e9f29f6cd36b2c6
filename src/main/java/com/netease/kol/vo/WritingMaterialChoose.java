/*
 * Holds one selectable game entry with its id, name, logo and gameId string.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

public class WritingMaterialChoose {

    @SerializedName("id")
    public long id;

    @SerializedName("gameName")
    public String gameName;

    @SerializedName("logo")
    public String logo;

    @SerializedName("gameId")
    public String gameId;
}
