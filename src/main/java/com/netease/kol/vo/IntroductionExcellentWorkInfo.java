/*
 * Paged list of works with the same totals, fields and JSON names as ExcellentWorkResponse, under
 * separate class names.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IntroductionExcellentWorkInfo {

    @SerializedName("totalSize")
    public int totalSize;
    @SerializedName("totalPage")
    public int totalPage;
    @SerializedName("list")
    public List<IntroductionExcellentWorks> list;

   /**
    * Its 15 fields mirror ExcellentWorkResponse.ExcellentWorks one for one, so a JSON payload fits
    * either class; the two types still cannot be assigned to each other.
    */
   public static class IntroductionExcellentWorks{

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
