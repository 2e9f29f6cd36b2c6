/*
 * Carries a single uid string, bound to the JSON key uid.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

public class UidInfo {
    @SerializedName("uid")
    public String uid;
}
