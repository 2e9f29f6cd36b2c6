/*
 * Full detail of one course as returned by the server: descriptive text, author, play and comment
 * counts, the user's score and the overall score, favorite flag, show status, timestamps, duration
 * and catalogue settings.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class SingleCourseInfo {
    @SerializedName("courseDesc")
    public String courseDesc;
    @SerializedName("serialNum")
    public int serialNum;
    @SerializedName("courseBriefIntroduction")
    public String courseBriefIntroduction;
    /**
     * userScore is an int while score is a BigDecimal, so the two must be converted before they
     * are compared.
     */
    @SerializedName("userScore")
    public int userScore;
    @SerializedName("playedCount")
    public int playedCount;
    @SerializedName("title")
    public String title;
    @SerializedName("topicId")
    public int topicId;
    /**
     * Each catalogue entry reuses the nested CourseInfo.Courses.CourseSetting type.
     */
    @SerializedName("courseCatalogueSettingList")
    public List<CourseInfo.Courses.CourseSetting> courseCatalogueSettingList;
    /**
     * createTime and modifyTime are plain longs that read as 0 when their key is absent.
     */
    @SerializedName("createTime")
    public long createTime;
    @SerializedName("url")
    public String url;
    @SerializedName("isFavorite")
    public int isFavorite;
    @SerializedName("modifyTime")
    public long modifyTime;
    @SerializedName("authorName")
    public String authorName;
    @SerializedName("duration")
    public long duration;
    @SerializedName("authorAvatar")
    public String authorAvatar;
    @SerializedName("id")
    public long id;
    @SerializedName("commentCount")
    public int commentCount;
    @SerializedName("score")
    public BigDecimal score;
    @SerializedName("showStatus")
    public int showStatus;
    @SerializedName("courseNum")
    public int courseNum;

}
