/*
 * Wraps one long course id, which Gson sends as "courseId".
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

public class PlayCourseInfo {

    @SerializedName("courseId")
    public long courseId;
}
