/*
 * A user's personal page as returned by the server: profile text and images, tags, linked channel
 * accounts, level, avatar frame and earned titles, each read by Gson from its annotated key.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PersonalPageInfo {
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("bgimg")
    public String bgimg;
    /**
     * Starts as an empty string, so a new instance does not hold null here until something assigns
     * it.
     */
    @SerializedName("iconUrl")
    public String iconUrl = "";
    @SerializedName("userId")
    public long userId;
    @SerializedName("tags")
    public List<MyLableInfo> tags;
    @SerializedName("partners")
    public List<MyMeMidaInfo> partners;
    @SerializedName("level")
    public int level;
    @SerializedName("description")
    public String description;
    @SerializedName("uid")
    public String uid;
    /**
     * The JSON key avatarFrame is read into a field with a different name, iconBgBean.
     */
    @SerializedName("avatarFrame")
    public IconBgListBean.IconBgBean iconBgBean;
    @SerializedName("titles")
    public List<Titles> titles;

    /**
     * Title entry for this page; unlike PersonalPageInfos.Titles, this nested class has no
     * jumpLink.
     */
    public static class Titles {
         public int id;
         public String description;
         public String img;
         public String icon;
         public String name;


    }
}
