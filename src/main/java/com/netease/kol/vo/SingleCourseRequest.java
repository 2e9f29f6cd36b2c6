/*
 * Requests one course by its numeric id, sent under the key id.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

public class SingleCourseRequest {
    @SerializedName("id")
    public long id;
}
