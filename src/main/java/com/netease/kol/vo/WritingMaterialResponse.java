/*
 * Holds one page of materials: list carries the entries, and totalPage and totalSize give the page
 * and item totals. Each WritingMaterials entry joins author, media, game and interaction counts,
 * and may nest further entries of the same type in subList, so a tree of any depth can arrive.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WritingMaterialResponse {

    @SerializedName("list")
    public List<WritingMaterials> list;

    @SerializedName("totalPage")
    public int totalPage;

    @SerializedName("totalSize")
    public int totalSize;

    public static class WritingMaterials {

        @SerializedName("topicId")
        public int topicId;

        @SerializedName("id")
        public long id;

        @SerializedName("materialId")
        public long materialId; // 稿件id

        @SerializedName("materialName")
        public String materialName;

        @SerializedName("authorId")
        public String authorId;

        @SerializedName("authorAvatar")
        public String authorAvatar;

        @SerializedName("authorName")
        public String authorName;

        @SerializedName("icon")
        public String icon;

        @SerializedName("url")
        public String url;

        @SerializedName("img")
        public String img; // 图文稿件封面

        @SerializedName("coverUrl")
        public String coverUrl; // 视频稿件封面

        @SerializedName("downloadCount")
        public int downloadCount;

        @SerializedName("status")
        public int status;

        /**
         * height and width read 0 when absent, so any aspect ratio computed from them must guard
         * against dividing by zero.
         */
        @SerializedName("height")
        public int height;

        @SerializedName("width")
        public int width;

        @SerializedName("iconTxt")
        public String iconTxt;

        @SerializedName("materialType")
        public int materialType;

        @SerializedName("gameId")
        public String gameId;

        @SerializedName("gameName")
        public String gameName;

        @SerializedName("createTime")
        public long createTime;

        @SerializedName("serialNum")
        public int serialNum;

        @SerializedName("cltType")
        public int cltType;

        @SerializedName("duration")
        public long duration; // 视频稿件时长

        /**
         * The JSON key isFavorite fills favor, so code reads this value through favor, not
         * isFavorite.
         */
        @SerializedName("isFavorite")
        public int favor; // 是否已收藏

        @SerializedName("authorType")
        public int authorType; // 作者类型

        /**
         * This id is a string, unlike the long id and materialId above.
         */
        @SerializedName("cltId")
        public String cltId;  // 收藏id

        @SerializedName("likeCount")
        public int likeCount; // 点赞数

        @SerializedName("isLike")
        public int isLike; // 是否点赞

        @SerializedName("favoriteCount")
        public int favoriteCount; // 收藏数

        @SerializedName("commentCount")
        public int commentCount; // 评论数

        @SerializedName("showIcon")
        public int showIcon; // 是否展示头像

        /**
         * Is recursive, since entries nest the same type, and the list is null when the key is
         * absent, so a walk over it must check for null at each level.
         */
        @SerializedName("subList")
        public List<WritingMaterials> subList;

        @SerializedName("approveStatus")
        public int approveStatus; // 审核状态
    }
}
