/*
 * Request filtering materials by one material type.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

public class IntroductionMaterialRequest {
    /**
     * 素材类型
     */
    @SerializedName("materialType")
    public int materialType;
}
