/*
 * Paged course list: totals plus Courses entries, each with author, play counts, favourite flag,
 * rating and a catalogue of CourseSetting items. IntroductionCourseInfo reuses CourseSetting for
 * its own catalogue.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class CourseInfo {
    @SerializedName("totalSize")
    public int totalSize;
    @SerializedName("totalPage")
    public int totalPage;
    @SerializedName("list")
    public List<Courses> list;

    public static class Courses {
        @SerializedName("id")
        public long id;
        @SerializedName("title")
        public String title;
        @SerializedName("url")
        public String url;
        @SerializedName("authorId")
        public String authorId;
        @SerializedName("authorName")
        public String authorName;
        @SerializedName("authorAvatar")
        public String authorAvatar;
        @SerializedName("duration")
        public long duration;
        @SerializedName("courseNum")
        public int courseNum;
        @SerializedName("serialNum")
        public int serialNum;
        @SerializedName("playedCount")
        public int playedCount;//播放数量
        /**
         * Text form of the play count, next to the numeric playedCount.
         */
        @SerializedName("playedCountStr")
        public String playedCountStr;
        @SerializedName("authorType")
        public int authorType;//1:公会 2：游戏 3：个人 4：通告
        /**
         * The JSON key isFavorite lands in the field named favor.
         */
        @SerializedName("isFavorite")
        public int favor;//是否已收藏，1：已收藏 0：未收藏
        @SerializedName("cltType")
        public int cltType;//cltType 1:课程短视频，2：课程素材，3:课程 4 专栏
        @SerializedName("showStatus")
        public int showStatus;
        /**
         * courseId is long here but int in CourseSetting, so only this field can hold values above
         * Integer.MAX_VALUE.
         */
        @SerializedName("courseId")
        public long courseId;  //课程id ,跳转课程详情使用
        @SerializedName("courseCatalogueSettingList")
        public List<CourseSetting> courseCatalogueSettingList;
        //用户自己打分的分数（大于0分才打过分）
        @SerializedName("userScore")
        public int     userScore;
        //评分
        @SerializedName("score")
        public BigDecimal score;
        @SerializedName("courseBriefIntroduction")
        public String   courseBriefIntroduction;
        //课程描述
        @SerializedName("courseDesc")
        public String   courseDesc;
        public static class CourseSetting {
            @SerializedName("title")
            public String title;
            @SerializedName("url")
            public String url;
            @SerializedName("duration")
            public long duration;
            @SerializedName("courseId")
            public int courseId;//课程id ,跳转课程详情使用

            /**
             * Starts false and has no explicit JSON name.
             */
            public boolean isPlaying; // 用于标记是否正在播放
        }

    }
}
