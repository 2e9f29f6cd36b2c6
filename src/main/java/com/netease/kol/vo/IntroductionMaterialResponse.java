/*
 * One material entry: id, title, content and material types, url and cover, order, favourite flag,
 * video size, category name, game and author type.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

public class IntroductionMaterialResponse {

    /**
     * 素材ID
     */
    @SerializedName("materialId")
    public long id;

    /**
     * 素材标题
     */
    @SerializedName("title")
    public String title;

    /**
     * 内容类型 1:课程视频 2：课程素材，3:课程 4：精彩直播间 5:专栏
     */
    @SerializedName("cltType")
    public int cltType;

    /**
     * 素材类型 1：文档，2: 视频，3：图片（套图小图可放大看），4：表情（套图小图可放大看，可发送），5：语音
     */
    @SerializedName("materialType")
    public int materialType;

    /**
     * 素材url(非已收藏的不返回该地址)
     */
    @SerializedName("url")
    public String url;

    /**
     * 排序号
     */
    @SerializedName("serialNum")
    public int serialNum;

    /**
     * 0：未收藏 1：已收藏
     */
    @SerializedName("isFavorite")
    public int isFavorite;

    /**
     * 格式：目前针对视频，宽高值之前的转换显示
     */
    @SerializedName("width")
    public int width;

    /**
     * 格式：目前针对视频，宽高值之前的转换显示
     */
    @SerializedName("height")
    public int height;

    /**
     * 视频封面图(非已收藏的不返回该地址)
     */
    @SerializedName("coverUrl")
    public String coverUrl;

    /**
     * 素材分类名称
     */
    @SerializedName("materialName")
    public String materialName;


    /**
     *  关联游戏
     */
    @SerializedName("gameId")
    public String gameId;

    /**
     *  1:公会 2：游戏 3：个人 4：通告
     */
    @SerializedName("authorType")
    public int authorType;
}
