/*
 * Filter options for task search: status choices, partner choices and a collect category string.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchTagInfo {

    /**
     * The JSON key taskStatusList fills the field statusList.
     */
    @SerializedName("taskStatusList")
    public List<StatusInfo> statusList;
    @SerializedName("partnerList")
    public List<PlatFormInfo> partnerList;
    @SerializedName("collectCategory")
    public String collectCategory;

    /**
     * Pairs a partner id with its display name.
     */
    public class PlatFormInfo {
        @SerializedName("id")
        public int id;
        @SerializedName("partnerName")
        public String partnerName;
    }

    /**
     * Pairs a task status code with its display name.
     */
    public class StatusInfo {
        @SerializedName("status")
        public int status;
        @SerializedName("name")
        public String name;

    }
}
