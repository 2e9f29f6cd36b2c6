/*
 * Request carrying a course id and the score given to it.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

public class CourseScoreRequest {
    @SerializedName("courseId")
    public int    courseId;

    @SerializedName("score")
    public int    score;
}
