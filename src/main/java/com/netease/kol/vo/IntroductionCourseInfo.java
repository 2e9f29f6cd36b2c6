/*
 * Course detail: title, media url, play count, favourite state, the user's score and overall
 * rating, descriptive text, remaining lesson count and a catalogue of
 * CourseInfo.Courses.CourseSetting items.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class IntroductionCourseInfo {

    @SerializedName("title")
    public String   title;
    @SerializedName("url")
    public String   url;
    @SerializedName("id")
    public long     id;
    @SerializedName("courseId")
    public long     courseId;
    @SerializedName("serialNum")
    public int      serialNum;
    @SerializedName("playedCount")
    public int      playedCount;//播放数量
    /**
     * Here the JSON key is favor, whereas CourseInfo.Courses reads isFavorite into its favor
     * field.
     */
    @SerializedName("favor")
    public int      favor;
    @SerializedName("showStatus")
    public int      showStatus;

    //用户自己打分的分数（大于0分才打过分）
    @SerializedName("userScore")
    public int      userScore;
    //评分
    @SerializedName("score")
    public BigDecimal   score;
    //订单引导语
    @SerializedName("bannerTitle")
    public String   bannerTitle;
    //订单id
    @SerializedName("appraiseId")
    public long     appraiseId;
    @SerializedName("subTitle")
    public String   subTitle;
    //课程简介
    @SerializedName("courseBriefIntroduction")
    public String   courseBriefIntroduction;
    //课程描述
    @SerializedName("courseDesc")
    public String   courseDesc;
    //还可以学习几节
    @SerializedName("courseNum")
    public int      courseNum;
    //目录设置
    @SerializedName("courseCatalogueSettingList")
    public List<CourseInfo.Courses.CourseSetting> courseCatalogueSettingList;

}
