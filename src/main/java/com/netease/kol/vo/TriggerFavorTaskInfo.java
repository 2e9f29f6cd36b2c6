/*
 * Carries a single boxed task id under the JSON key taskId, which is null when unset.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

public class TriggerFavorTaskInfo {

    @SerializedName("taskId")
    public Long taskId;
}
