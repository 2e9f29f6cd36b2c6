/*
 * One linked media partner: icon, display name and partner code.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

public class MeMediaListInfo {

    @SerializedName("partnerIcon")
    public String partnerIcon;
    @SerializedName("partnerName")
    public String partnerName;
    @SerializedName("partnerCode")
    public String partnerCode;

}
