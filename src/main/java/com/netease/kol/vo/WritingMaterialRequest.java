/*
 * Builds a paged material query filtered by games and material type.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WritingMaterialRequest {

    @SerializedName("pageIndex")
    public int pageIndex;

    @SerializedName("pageSize")
    public int pageSize;

    @SerializedName("gameIds")
    public List<String> gameIds;

    @SerializedName("gameId")
    public String gameId;

    /**
     * Is null by default, so under Gson's default settings the key is left out until a type is
     * set.
     */
    @SerializedName("materialType")
    public Integer materialType = null;
}
