/*
 * Paged list of IconBgBean items, each an image with name, description, type, task link and record
 * status.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IconBgListBean {

    @SerializedName("totalPage")
    public int totalPage;
    @SerializedName("totalSize")
    public int totalSize;
    @SerializedName("list")
    public List<IconBgBean> list;


    public static class IconBgBean {
        public String description;
        public int id;
        public String img;
        public String name;
        /**
         * recordId is boxed and may be null, unlike the primitive recordStatus.
         */
        public Integer recordId;
        public int recordStatus;
        public int taskId;
        public int type;
    }
}
