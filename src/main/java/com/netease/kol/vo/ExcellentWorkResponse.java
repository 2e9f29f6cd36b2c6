/*
 * Paged list of works: totalSize and totalPage describe the whole result, and list holds the
 * current page of ExcellentWorks entries.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExcellentWorkResponse {
    @SerializedName("totalSize")
    public int totalSize;
    @SerializedName("totalPage")
    public int totalPage;
    @SerializedName("list")
    public List<ExcellentWorks> list;

   /**
    * IntroductionExcellentWorkInfo.IntroductionExcellentWorks declares the same 15 fields with the
    * same JSON names; the two classes are still separate types and cannot be assigned to each
    * other.
    */
   public static class ExcellentWorks{
       @SerializedName("id")
       public long id;
       @SerializedName("title")
       public String title;
       @SerializedName("content")
       public String content;
       @SerializedName("cover")
       public String cover;
       @SerializedName("url")
       public String url;
       @SerializedName("nickname")
       public String nickname;
       @SerializedName("icon")
       public String icon;
       @SerializedName("categoryName")
       public String categoryName;
       @SerializedName("userId")
       public long userId;
       @SerializedName("serialNum")
       public int serialNum;
       @SerializedName("fileType")
       public String fileType;
       /**
        * workId is a separate key from id.
        */
       @SerializedName("workId")
       public long workId;
       @SerializedName("userNickname")
       public String userNickname;
       @SerializedName("userIcon")
       public String userIcon;
       @SerializedName("collectCategory")
       public String collectCategory;
    }
}
