/*
 * Pairs the platform config list with the game config list returned in one response.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlatAndGameList {

    /**
     * The JSON key partnerConfigList fills the field platConfigList.
     */
    @SerializedName("partnerConfigList")
    public List<PlatConfig> platConfigList;

    @SerializedName("gameConfigList")
    public List<GameConfig> gameConfigList;
}
